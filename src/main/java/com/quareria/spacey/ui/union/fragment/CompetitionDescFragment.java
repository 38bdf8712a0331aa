package com.quareria.spacey.ui.union.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.databinding.FragmentCompetitionDescBinding;
import com.quareria.spacey.ui.shop.adapter.ProductDetailImageMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_ProductDetailImageView;
import com.quareria.spacey.utils.RcvGridDecoration;

import java.util.ArrayList;

/**
 * Shows the competition description as a single-column list of detail images. The host sets
 * pageCompetitionDesc and then calls setPageDesc.
 */
public class CompetitionDescFragment extends Fragment implements Rev_ProductDetailImageView.OnLogItemClickListener {

    private FragmentCompetitionDescBinding binding;
    private CompetitionDescViewModel mViewModel;

    public static CompetitionDescFragment newInstance() {
        return new CompetitionDescFragment();
    }



    private RecyclerView recyclerProductImgView;//详情图列表
    private ProductDetailImageMultiAdapter productImageAdapter;//详情图多数据adapter

    /**
     * The host sets this before calling setPageDesc, which passes the list to the adapter
     * unchanged.
     */
    public ArrayList<String> pageCompetitionDesc;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCompetitionDescBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Fully transparent (alpha 0), so whatever lies behind the fragment shows through.
        root.setBackgroundColor(Color.TRANSPARENT);
        // The alpha is 80 of 255, about 31% opaque black.
        int translucentBlack = Color.argb(80, 0, 0, 0);


        //显示详情图信息布局
        recyclerProductImgView=binding.recyclerProductImgView;

        recyclerProductImgView.setBackgroundColor(translucentBlack);

        // 自定义分割线
        GridLayoutManager layoutManager=new GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false);
        recyclerProductImgView.setLayoutManager(layoutManager);
        int divideColor = ContextCompat.getColor(requireContext(), R.color.main_white);

        int gapColor = divideColor; // 间隙颜色
        // Both gap widths passed to RcvGridDecoration are 0 here.
        int mGap = 0; // 间隙宽度
        int mTopGap = 0; // 第一行顶部间隙宽度

        RcvGridDecoration decoration = new RcvGridDecoration(gapColor, mGap, mTopGap);
        recyclerProductImgView.addItemDecoration(decoration);

        // The adapter starts with the rows the host has set so far (none before its detail
        // arrives) and gets them in setPageDesc. Image clicks come back to this fragment.
        productImageAdapter= new ProductDetailImageMultiAdapter(this.requireContext(),pageCompetitionDesc,this);

        productImageAdapter.enableItemShowingAnim(true);
        recyclerProductImgView.setAdapter(productImageAdapter);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so it is kept across configuration changes of this fragment.
        mViewModel = new ViewModelProvider(this).get(CompetitionDescViewModel.class);
    }

    /**
     * Before onCreateView (a screen brought back on another tab has not shown this page yet) there
     * is no adapter; onCreateView hands it the rows then.
     */
    public void setPageDesc()
    {

        if (productImageAdapter != null) {
            productImageAdapter.refreshDatas(pageCompetitionDesc);
        }

    }

    @Override
    public void onLogItemClick(String keyType, String keyId, String keyValue) {

    }


}
