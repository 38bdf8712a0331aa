/*
 * Holds one banner slide and static factories that build lists of slides. A slide has a local
 * drawable or remote image, a content link, a tag, a title and a view type. The two text banner
 * factories read advert lists that UtilThirdPlatViewModel stores in the home cache through
 * DataCacheManager. They map advert type 1 to view type 2 and any other type to view type 1. The
 * other factories return fixed sample lists. getColors and getRandColor produce random hex colour
 * strings.
 */
package com.quareria.spacey.data.model;

import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BannerDataModel {
    /**
     * Boxed Integer, so it stays null when one of the URL constructors is used.
     */
    public Integer imageRes;
    public String imageUrl;
    public String contentImageUrl;
    public String title;
    public String tag;
    public int viewType;

    /**
     * Drawable constructors leave imageUrl null. This shortest form also leaves contentImageUrl
     * and tag null.
     */
    public BannerDataModel(Integer imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }
    public BannerDataModel(Integer imageRes, String contentImageUrl,String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
        this.contentImageUrl = contentImageUrl;
    }
    /**
     * The argument order is imageRes, contentImageUrl, tag, title, viewType. The text banner
     * factories pass adhreflink as the content link, adhrefvalue as the tag and adname as the
     * title.
     */
    public BannerDataModel(Integer imageRes,String contentImageUrl, String tag, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.tag = tag;
        this.viewType = viewType;
        this.contentImageUrl = contentImageUrl;
    }
    /**
     * The single-URL form reuses imageUrl as contentImageUrl, so both point at the same resource.
     */
    public BannerDataModel(String imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.contentImageUrl = imageUrl;
        this.viewType = viewType;
    }

    /**
     * Unlike the single-URL form, the content link here is separate from the displayed image and
     * may be null.
     */
    public BannerDataModel(String imageUrl, String contentImageUrl ,String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.contentImageUrl = contentImageUrl;
        this.viewType = viewType;
    }

    public BannerDataModel(String imageUrl, String contentImageUrl,String tag, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.tag = tag;
        this.contentImageUrl = contentImageUrl;
        this.viewType = viewType;
    }
    /**
     * Returns one fixed slide built from a drawable and a content link, with view type 1.
     */
    public static List<BannerDataModel> getImageBannerData() {
        List<BannerDataModel> list = new ArrayList<>();
        list.add(new BannerDataModel(R.drawable.moonnvsheng, "http://app.example/download/spacey/1.jpg","相信自己,你努力的样子真的很美", 1));
        return list;
    }

    /**
     * Builds one slide per cached home advert. For example, adverts with adtype [1, 3] become
     * slides with view types [2, 1]. When the cached list is null or empty, a single default quote
     * slide is added, so the result always has at least one entry.
     */
    public static List<BannerDataModel> getTextBannerData() {
        List<BannerDataModel> list = new ArrayList<>();
        ArrayList<ThirdPlatResModel.Advert> listAdvert = DataCacheManager.getHomeWorkOutData().listAdvert;
        if (listAdvert!=null && !listAdvert.isEmpty()) {
            for(int i=0;i< listAdvert.size();i++){
                if(listAdvert.get(i).adtype==1 ) {
                    list.add(new BannerDataModel(R.drawable.mobile_login_logo, listAdvert.get(i).adhreflink,listAdvert.get(i).adhrefvalue,listAdvert.get(i).adname,2));
                }else {
                    list.add(new BannerDataModel(R.drawable.mobile_login_logo, listAdvert.get(i).adhreflink,listAdvert.get(i).adhrefvalue,listAdvert.get(i).adname,1));
                }
            }
        }else {
            list.add(new BannerDataModel(R.drawable.mobile_login_logo, "","","\"听说，勋章的光芒也是射向宇宙的信号\"", 1));
        }
        // Ensures at least one slide is returned whichever branch ran above.
        if(list.isEmpty()){
            list.add(new BannerDataModel(R.drawable.mobile_login_logo, "","","\"听说，勋章的光芒也是射向宇宙的信号\"", 1));
        }
        return list;
    }

    /**
     * Same mapping as getTextBannerData, but it reads the climb adverts that poid 2 fills. When
     * those adverts are absent it returns an empty list, with no default slide.
     */
    public static List<BannerDataModel> getClimbTextBannerData() {
        List<BannerDataModel> list = new ArrayList<>();
        ArrayList<ThirdPlatResModel.Advert> listClimbAdvert = DataCacheManager.getHomeWorkOutData().listClimbAdvert;
        if (listClimbAdvert!=null&&!listClimbAdvert.isEmpty()) {
            for(int i=0;i< listClimbAdvert.size();i++){
                if(listClimbAdvert.get(i).adtype==1 ) {
                    list.add(new BannerDataModel(R.drawable.mobile_login_logo, listClimbAdvert.get(i).adhreflink,listClimbAdvert.get(i).adhrefvalue,listClimbAdvert.get(i).adname,2));
                }else {
                    list.add(new BannerDataModel(R.drawable.mobile_login_logo, listClimbAdvert.get(i).adhreflink,listClimbAdvert.get(i).adhrefvalue,listClimbAdvert.get(i).adname,1));
                }
            }
        }
        return list;
    }

    /**
     * Five drawable slides whose view types alternate 3 and 1.
     */
    public static List<BannerDataModel> getTestData2() {
        List<BannerDataModel> list = new ArrayList<>();
        list.add(new BannerDataModel(R.drawable.moonnvsheng, "听风.赏雨", 3));
        list.add(new BannerDataModel(R.drawable.moonnvsheng, "迪丽热巴.迪力木拉提", 1));
        list.add(new BannerDataModel(R.drawable.moonnvsheng, "爱美.人间有之", 3));
        list.add(new BannerDataModel(R.drawable.moonnvsheng, "洋洋洋.气质篇", 1));
        list.add(new BannerDataModel(R.drawable.moonnvsheng, "生活的态度", 3));
        return list;
    }

    /**
     * The first entry uses the URL constructor with view type 2, so its imageUrl and
     * contentImageUrl both hold the video address. The rest are drawable slides of view type 1.
     */
    public static List<BannerDataModel> getTestDataVideo() {
        List<BannerDataModel> list = new ArrayList<>();
        list.add(new BannerDataModel("http://vfx.mtime.cn/Video/2019/03/09/mp4/190309153658147087.mp4", "第一个放视频", 2));
        list.add(new BannerDataModel(R.drawable.moonnvsheng, "听风.赏雨", 1));
        list.add(new BannerDataModel(R.drawable.moonnvsheng, "迪丽热巴.迪力木拉提", 1));
        list.add(new BannerDataModel(R.drawable.moonnvsheng, "爱美.人间有之", 1));
        list.add(new BannerDataModel(R.drawable.moonnvsheng, "洋洋洋.气质篇", 1));
        list.add(new BannerDataModel(R.drawable.moonnvsheng, "生活的态度", 1));
        return list;
    }

    /**
     * URL-only slides with null titles and view type 1.
     */
    public static List<BannerDataModel> getTestData3() {
        List<BannerDataModel> list = new ArrayList<>();
        list.add(new BannerDataModel("https://img.zcool.cn/community/013de756fb63036ac7257948747896.jpg",null, 1));
        list.add(new BannerDataModel("https://img.zcool.cn/community/01639a56fb62ff6ac725794891960d.jpg",null, 1));
        list.add(new BannerDataModel("https://img.zcool.cn/community/01270156fb62fd6ac72579485aa893.jpg",null, 1));
        list.add(new BannerDataModel("https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg",null, 1));
        list.add(new BannerDataModel("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg",null, 1));
        return list;
    }

    /**
     * Video URL slides with null titles and view type 0.
     */
    public static List<BannerDataModel> getVideos() {
        List<BannerDataModel> list = new ArrayList<>();
        list.add(new BannerDataModel("http://vfx.mtime.cn/Video/2019/03/21/mp4/190321153853126488.mp4", null, 0));
        list.add(new BannerDataModel("http://vfx.mtime.cn/Video/2019/03/18/mp4/190318231014076505.mp4", null, 0));
        list.add(new BannerDataModel("http://vfx.mtime.cn/Video/2019/03/18/mp4/190318214226685784.mp4", null, 0));
        list.add(new BannerDataModel("http://vfx.mtime.cn/Video/2019/03/19/mp4/190319125415785691.mp4", null, 0));
        list.add(new BannerDataModel("http://vfx.mtime.cn/Video/2019/03/14/mp4/190314223540373995.mp4", null, 0));
        list.add(new BannerDataModel("http://vfx.mtime.cn/Video/2019/03/14/mp4/190314102306987969.mp4", null, 0));
        return list;
    }

    public static List<String> getColors(int count) {
        // Returns count random colours. A count of zero or less gives an empty list.
        List<String> listColor = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            listColor.add(getRandColor());
        }
        return listColor;
    }

    //随机生成颜色
    public static String getRandColor() {
        // Each channel is a random value from 0 to 255, written as uppercase hex and padded to two
        // digits. For example, 10, 255, 0 become "A", "FF", "0" and then "#0AFF00". A new Random
        // is created on every call.
        String R, G, B;
        Random random = new Random();
        R = Integer.toHexString(random.nextInt(256)).toUpperCase();
        G = Integer.toHexString(random.nextInt(256)).toUpperCase();
        B = Integer.toHexString(random.nextInt(256)).toUpperCase();

        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;

        return "#" + R + G + B;
    }
}
