/*
 * Shows one product with a square image carousel, a column of detail images and a short inline
 * list of user sharings, and lets the user buy, open the order list, contact support or open every
 * sharing in a bottom popup. onCreate reads spuId and spuNo from the launching intent, sets up the
 * views and then calls initData, initDataObserve and initEnvent in that order. The
 * recommended-sharing result triggers a second request for the full goods-sharing list, and both
 * arrive on the same LiveData, told apart by business type. Like and delete results trigger
 * reloads of the lists. Row views and popups report clicks back through the listener interfaces
 * this activity implements.
 */
package com.quareria.spacey.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.BannerDataModel;
import com.quareria.spacey.data.model.ProductDetailModel;
import com.quareria.spacey.data.model.ProductShareListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.databinding.ActivityProductDetailBinding;
import com.quareria.spacey.ui.common.popup.BottomImageListViewPopup;
import com.quareria.spacey.ui.common.popup.BottomSocialCommitPopup;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;
import com.quareria.spacey.ui.shop.adapter.ProductDetailImageMultiAdapter;
import com.quareria.spacey.ui.shop.adapter.ProductTjCommentListMultiAdapter;
import com.quareria.spacey.ui.shop.order.MyOrderListActivity;
import com.quareria.spacey.ui.shop.popup.BottomCommentListPopup;
import com.quareria.spacey.ui.shop.popup.BottomSelectBuyPopup;
import com.quareria.spacey.ui.shop.rev.Rev_ProductDetailImageView;
import com.quareria.spacey.ui.shop.rev.Rev_ProductOrderCommentListView;
import com.quareria.spacey.utils.RcvGridDecoration;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 商品详情页
 */
public class ProductDetailActivity extends AppCompatActivity implements Rev_ProductDetailImageView.OnLogItemClickListener, BottomSocialCommitPopup.PopSubmitClickListener, BottomSelectBuyPopup.PopSubmitClickListener, Rev_ProductOrderCommentListView.OnLogItemClickListener, BottomCommentListPopup.PopSubmitClickListener{

    private static final String TAG = "ProductDetailActivity";
    private ActivityProductDetailBinding binding;
    ProductDetailViewModel productDetailViewModel;
    private SmartRefreshLayout refreshLayout;
    private ProductDetailImageMultiAdapter productImageAdapter;
    private RecyclerView recyclerProductImgView;
    private RecyclerView recyclerProductCommentView;
    private ProductTjCommentListMultiAdapter productTjCommentListMultiAdapter;
    /**
     * Overwritten in onCreate by getStringExtra, which returns null when the extra is absent, so
     * these can end up null and are passed on unchanged to the ViewModel requests.
     */
    String pageSpuId = "";
    String pageSpuNo = "";

    /**
     * Stays null until the first successful shop_spu_detail result, so the buy button does nothing
     * before then.
     */
    ProductDetailModel pageProductDetail;
    /**
     * Visible goods-sharings (state "Normal" and isVisible), all marked isProductDetailList =
     * false; this is the list the "view all" popup shows and refreshes.
     */
    List<ProductShareListModel.ProductShareList.RecommondSharing> spucommentlist = new ArrayList<>();
    /**
     * Visible recommended sharings shown inline; when it is empty the inline list falls back to
     * the first two entries of spucommentlist.
     */
    List<ProductShareListModel.ProductShareList.RecommondSharing> sputjcommentlist = new ArrayList<>();

    /**
     * Created lazily by the first "view all" click and then reused, so the goods-sharing observer
     * can push fresh data into it while it is showing.
     */
    BottomCommentListPopup bottomCommentListPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Makes only the status bar transparent over the content.
        UltimateBarX.statusBarOnly(this)
                .transparent()
                .apply();

        // Scoped to this activity through ViewModelProvider, so the same ViewModel and its
        // LiveData survive configuration changes.
        productDetailViewModel = new ViewModelProvider(this).get(ProductDetailViewModel.class);

        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // Load-more is enabled but its listener only ends the animation; no further page is
        // requested.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        Intent intent = getIntent();
        pageSpuId = intent.getStringExtra("spuId");
        pageSpuNo = intent.getStringExtra("spuNo");

        // Alpha 80 of 255, about 31% black, used as the background of both lists.
        int backgroundColor = Color.argb(80, 0, 0, 0);
        recyclerProductImgView = binding.recyclerProductImgView;
        recyclerProductImgView.setBackgroundColor(backgroundColor);

        // Span count 1 makes this a single-column vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        recyclerProductImgView.setLayoutManager(layoutManager);
        int lineColor = ContextCompat.getColor(this, R.color.black);
        recyclerProductImgView.addItemDecoration(new RcvGridDecoration(lineColor, 0, 0));
        // 创建适配器并设置给RecyclerView
        productImageAdapter = new ProductDetailImageMultiAdapter(this, null, this);
        productImageAdapter.enableItemShowingAnim(true);
        recyclerProductImgView.setAdapter(productImageAdapter);

        recyclerProductCommentView = binding.recyclerProductCommentView;
        recyclerProductCommentView.setBackgroundColor(backgroundColor);

        GridLayoutManager layoutManagerPc = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        recyclerProductCommentView.setLayoutManager(layoutManagerPc);
        recyclerProductCommentView.addItemDecoration(new RcvGridDecoration(lineColor, 0, 0));
        // 创建适配器并设置给RecyclerView
        productTjCommentListMultiAdapter = new ProductTjCommentListMultiAdapter(this, null, this);
        productTjCommentListMultiAdapter.enableItemShowingAnim(true);
        recyclerProductCommentView.setAdapter(productTjCommentListMultiAdapter);

        // The screen width in dp is converted back to pixels and used for both sides, so the
        // carousel is always a square as wide as the screen.
        int screenWidth = Util.getScreenWidthDp(this);
        ViewGroup.LayoutParams layoutParams = binding.productImgbanner.getLayoutParams();
        layoutParams.width = Util.dpToPx(this, screenWidth);
        layoutParams.height = layoutParams.width;
        binding.productImgbanner.setLayoutParams(layoutParams);
        // Turns off automatic page flipping; the user swipes manually.
        binding.productImgbanner.isAutoLoop(false);

        // Requests are sent before the observers are registered; LiveData delivers the latest
        // value when an observer becomes active, so a result that arrives first is not lost.
        initData();
        initDataObserve();
        initEnvent();

    }
    /**
     * Sends the detail and recommended-sharing requests independently; the goods-sharing request
     * is chained later from the recommended result. Pull-to-refresh calls this again.
     */
    public void initData() {
        productDetailViewModel.shop_spu_detail(pageSpuId, pageSpuNo);
        productDetailViewModel.shop_spu_recommondsharinglist(pageSpuId);
    }
    public void initDataObserve() {
        productDetailViewModel.getResResultProductDetail().observe(this, new Observer<Result<ProductDetailModel>>() {
            @Override
            public void onChanged(Result<ProductDetailModel> resResult) {
                if (resResult == null) {
                    return;
                }

                // Each observer checks the business type carried by the result; on an error or
                // null data the view keeps whatever it showed before.
                if(Objects.equals(resResult.getBusinessType(), "shop_spu_detail")) {
                    if (resResult.getError() != null) {
                        // 处理错误情况
                        return;
                    }
                    if (resResult.getData() != null) {
                        // 处理成功情况
                        pageProductDetail = resResult.getData();

                        binding.textViewProductName.setText(pageProductDetail.data.spuName);
                        // Prices are integers in hundredths, divided by 100.0 and shown with two
                        // decimals, e.g. 12990 becomes "129.90".
                        binding.textViewPrice.setText(String.format("%.2f",pageProductDetail.data.sellingPrice/100.0));
                        // The original price and its label appear only when the selling price is
                        // lower, e.g. 9900 against 12900; equal or higher hides both.
                        if(pageProductDetail.data.sellingPrice < pageProductDetail.data.originalPrice) {
                            binding.textViewOrgPrice.setVisibility(View.VISIBLE);
                            binding.textViewOrgPriceFix.setVisibility(View.VISIBLE);
                            binding.textViewOrgPrice.setText(String.format("%.2f",pageProductDetail.data.originalPrice/100.0));
                        } else {
                            binding.textViewOrgPrice.setVisibility(View.GONE);
                            binding.textViewOrgPriceFix.setVisibility(View.GONE);
                        }

                        binding.textViewProductInfo.setText(pageProductDetail.data.spuIntro);

                        productImageAdapter.refreshDatas(pageProductDetail.data.spuDetailContentList);

                        List<BannerDataModel> listbanner = new ArrayList<>();
                        for(int i=0;i<pageProductDetail.data.spuCarouselList.size();i++){
                            // Each carousel entry is a relative path appended to the fixed image
                            // host to form the full URL that the banner loads.
                            listbanner.add(new BannerDataModel(0, "https://img.shopassets.example/" + pageProductDetail.data.spuCarouselList.get(i), "", 1));

                        }
                        // An empty carousel list hides the banner entirely.
                        useDisplayBanner(listbanner);
                    }
                }
            }
        });

        // This LiveData carries both recommended-sharing and goods-sharing results, so both
        // business-type branches below run against the same object.
        productDetailViewModel.getProductShareListResult().observe(this, new Observer<Result<ProductShareListModel>>() {
            @Override
            public void onChanged(Result<ProductShareListModel> resResult) {
                if (resResult == null) {
                    return;
                }

                if(Objects.equals(resResult.getBusinessType(), "shop_spu_recommondsharinglist")) {
                    if (resResult.getError() != null) {
                        // 处理错误情况
                        return;
                    }
                    if (resResult.getData() != null) {
                        // No recommended sharings: the "view all" row is hidden and the inline
                        // list is cleared. The later goods-sharing result may show the row again.
                        if(resResult.getData().data.recommondSharings.isEmpty()){
                            binding.llviewallcomment.setVisibility(View.GONE);
                            sputjcommentlist = new ArrayList<>();
                            productTjCommentListMultiAdapter.refreshDatas(sputjcommentlist);
                        } else {
                            // Keeps only sharings whose state is "Normal" and that are visible;
                            // anything else is dropped before display.
                            sputjcommentlist = resResult.getData().data.recommondSharings.stream()
                                    .filter(item -> Objects.equals(item.state, "Normal") && item.isVisible)
                                    .collect(Collectors.toList());
                            if(sputjcommentlist.isEmpty()){
                                binding.llviewallcomment.setVisibility(View.GONE);
                                productTjCommentListMultiAdapter.refreshDatas(sputjcommentlist);
                            } else {
                                for(int i=0; i<sputjcommentlist.size(); i++){
                                    // Inline recommended items are flagged true, while items bound
                                    // for the popup are flagged false, so the same model class
                                    // renders differently in each place.
                                    sputjcommentlist.get(i).isProductDetailList = true;
                                }
                                // Shows the recommended count for now; it is overwritten with the
                                // goods-sharing count once that result arrives.
                                binding.viewallcommentnum.setText("开箱信号（"+sputjcommentlist.size()+"）");
                                productTjCommentListMultiAdapter.refreshDatas(sputjcommentlist);
                            }
                        }

                        // The goods-sharing request is sent only after a recommended result with
                        // data arrives, so an error here also stops the full list from loading.
                        productDetailViewModel.shop_spu_goodssharing(pageSpuId);

                    }
                }

                if(Objects.equals(resResult.getBusinessType(), "shop_spu_goodssharing")) {
                    if (resResult.getError() != null) {
                        // 处理错误情况
                        return;
                    }

                    if (resResult.getData() != null) {
                        // An empty goods-sharing list hides the "view all" row and leaves
                        // spucommentlist and the inline list unchanged.
                        if(resResult.getData().data.sharingList.isEmpty()){
                            binding.llviewallcomment.setVisibility(View.GONE);
                        } else {
                            spucommentlist = resResult.getData().data.sharingList.stream()
                                    .filter(item -> Objects.equals(item.state, "Normal") && item.isVisible)
                                    .collect(Collectors.toList());

                            // The row is only ever made visible here, after filtering leaves at
                            // least one sharing.
                            if(!spucommentlist.isEmpty()){
                                binding.llviewallcomment.setVisibility(View.VISIBLE);
                            }
                            // tjlist takes the first two visible sharings, e.g. 5 visible sharings
                            // give tjlist 2 entries and the label "（5）".
                            List<ProductShareListModel.ProductShareList.RecommondSharing> tjlist = new ArrayList<>();
                            for (int i = 0; i < spucommentlist.size(); i++) {
                                spucommentlist.get(i).isProductDetailList = false;
                                if (i < 2) {
                                    tjlist.add(spucommentlist.get(i));
                                }
                            }
                            binding.viewallcommentnum.setText("开箱信号（"+spucommentlist.size()+"）");

                            // When the popup is open, for example after a like or delete from
                            // inside it, it is refreshed in place with the new list.
                            if(bottomCommentListPopup != null){
                                if(bottomCommentListPopup.isShowing) {
                                    for (int i = 0; i < spucommentlist.size(); i++) {
                                        spucommentlist.get(i).isProductDetailList = false;
                                    }
                                    bottomCommentListPopup.refrashlist(spucommentlist);
                                }
                            }

                            // The inline fallback is used only when no recommended sharing
                            // survived filtering; otherwise the recommended list stays inline.
                            if(sputjcommentlist.isEmpty() && !tjlist.isEmpty()) {
                                productTjCommentListMultiAdapter.refreshDatas(tjlist);
                            }
                        }
                    }
                }
            }
        });

        // Like and delete results share this LiveData and are told apart by business type.
        productDetailViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }

                if(Objects.equals(resResult.getBusinessType(), "shop_spu_sharinglike")) {
                    if (resResult.getError() != null) {
                        // 处理错误情况
                        return;
                    }
                    if (resResult.getData() != null) {
                        // A successful like reloads only the goods-sharing list, which updates the
                        // count, the popup if showing, and the inline fallback.
                        productDetailViewModel.shop_spu_goodssharing(pageSpuId);
                    }
                }

                if(Objects.equals(resResult.getBusinessType(), "social_removesharing")) {
                    if (resResult.getError() != null) {
                        // 处理错误情况
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("删除成功", ProductDetailActivity.this);
                        // A successful delete reloads the recommended list, which in turn triggers
                        // the goods-sharing reload, so both lists refresh.
                        productDetailViewModel.shop_spu_recommondsharinglist(pageSpuId);
                    }
                }
            }
        });
    }

    public void initEnvent() {

        binding.btnMyorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                Intent toMyOrder = new Intent(ProductDetailActivity.this, MyOrderListActivity.class);
                startActivity(toMyOrder);
            }
        });


        binding.btnSubmitorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;

                // Taps before the detail has loaded are silently ignored, since the buy popup
                // needs the product data.
                if(pageProductDetail != null) {
                    new BottomSelectBuyPopup(ProductDetailActivity.this, ProductDetailActivity.this, pageProductDetail).show();
                }
            }
        });

        binding.llLinkkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;

                new BottomHelpContactUsPopup(ProductDetailActivity.this, "「微信扫码联系客服人员」").show();
            }
        });

        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;

                ProductDetailActivity.this.finish();

            }
        });

        // This and the viewallcomment handler do the same thing: reset every item's flag to popup
        // mode, create the popup once, then show it with the current list.
        binding.viewallcommentbottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                for (int i = 0; i < spucommentlist.size(); i++) {
                    spucommentlist.get(i).isProductDetailList = false;
                }
                if(bottomCommentListPopup == null) bottomCommentListPopup = new BottomCommentListPopup(ProductDetailActivity.this, spucommentlist, ProductDetailActivity.this);
                bottomCommentListPopup.show(spucommentlist);
            }
        });


        binding.viewallcomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;

                for (int i = 0; i < spucommentlist.size(); i++) {
                    spucommentlist.get(i).isProductDetailList = false;
                }
                if(bottomCommentListPopup == null) bottomCommentListPopup = new BottomCommentListPopup(ProductDetailActivity.this, spucommentlist, ProductDetailActivity.this);
                bottomCommentListPopup.show(spucommentlist);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
                // The refresh animation ends after 2000 ms whether or not the new data has
                // arrived.
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    public void useDisplayBanner(List<BannerDataModel> listBanner) {
        if(listBanner.isEmpty()){
            binding.productImgbanner.setVisibility(View.GONE);
        } else {
            binding.productImgbanner.setVisibility(View.VISIBLE);

            // skipMemoryCache(true) makes Glide skip the memory cache, so each bind reloads from
            // the disk cache or network. The lifecycle observer ties the banner to this activity's
            // lifecycle.
            binding.productImgbanner.setAdapter(new BannerImageAdapter<BannerDataModel>(listBanner) {
                @Override
                public void onBindView(BannerImageHolder holder, BannerDataModel data, int position, int size) {
                    //图片加载自己实现
                    Glide.with(holder.itemView)
                            .load(data.contentImageUrl)
                            .placeholder(R.drawable.loading_anim)
                            .error(R.drawable.loadfail)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(holder.imageView);
                }
            })
            .addBannerLifecycleObserver(this)
            .setIndicator(new CircleIndicator(this));
            binding.productImgbanner.setOnBannerListener((data, position) -> {
                BannerDataModel banner = (BannerDataModel) data;
                //点击事件
            });
        }
    }

    /**
     * Handles clicks from the detail-image and inline-sharing rows, dispatched on itemType: a like
     * sends operateType 0, images open a viewer only when the list is non-empty, and the
     * comment-operation item opens a popup for that sharing id.
     */
    @Override
    public void onItemClick(String itemType, String itemId, ArrayList<String> itemDataList){
        if(Objects.equals(itemType, "like")){
            productDetailViewModel.shop_spu_sharinglike(itemId, 0);
        }

        if(Objects.equals(itemType, "replycomment")){
            Util.showM("正在开发中...", this);
        }

        if(Objects.equals(itemType, "viewimage")){
            if(!itemDataList.isEmpty()) new BottomImageListViewPopup(ProductDetailActivity.this, itemDataList).show();
        }

        if(Objects.equals(itemType, "commentoper")){
            // itemId 是 sharingid
            new BottomSocialCommitPopup(ProductDetailActivity.this, itemId, this).show();
        }
    }

    /**
     * Called by the buy popup with the chosen SKU; forwards the selection to the pay screen. The
     * product name goes under the "skuName" key.
     */
    @Override
    public void onSubmitClick( int skuId, String spuName, String skuCoverImg, int skuSelectNum, String skuSelectAttr) {
        Intent toPayPage = new Intent(ProductDetailActivity.this, ProductOrderPayActivity.class);
        toPayPage.putExtra("skuId", skuId);
        toPayPage.putExtra("skuName", spuName);
        toPayPage.putExtra("skuImg", skuCoverImg);
        toPayPage.putExtra("skuAttr", skuSelectAttr);
        toPayPage.putExtra("skuNum", skuSelectNum);
        startActivity(toPayPage);
    }

    @Override // 评论点赞、回复、删除，点击事件
    public void onLogItemClick(String itemType, String itemId, String itemDataList){
        if(Objects.equals(itemType, "commentlistlike")){
            productDetailViewModel.shop_spu_sharinglike(itemId, 0);
        }

        if(Objects.equals(itemType, "commentlistreplycomment")){
            Util.showM("正在开发中...", this);
        }

        if(Objects.equals(itemType, "commentdelete")){
            productDetailViewModel.social_removesharing(itemId);
        }
    }

    @Override
    public void onCommitClick(String itemType, String itemId){
        if(Objects.equals(itemType, "deletecomment")){
            productDetailViewModel.social_removesharing(itemId);
        }
    }
}
