/*
 * Places and tracks markers that share one icon on a Huawei map. The icon comes either from a
 * drawable resource decoded on the calling thread or from imageUrl downloaded on a single-thread
 * executor. It is cropped and scaled once, cached in webimagebitmapcache, and reused by every
 * later add call whichever method built it. Marker work runs on the main looper after a 100 ms
 * delay. When mapMarker already exists, three of the four add methods move it instead of creating
 * another. Every created marker is kept in pageAllMarkerList so clearAllMarker can remove them
 * all, and shutdown stops the executor.
 */
package com.quareria.spacey.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MapMarkerHelper {

    private final HuaweiMap huaweiMap;
    private final Context context;
    /**
     * The most recently created marker. Later add calls move it, and clearLastMarker and
     * clearAllMarker set it to null.
     */
    private Marker mapMarker;
    private LatLng position;
    private String name;
    private String imageUrl;
    private final int drawableResId;
    private String markerTagInfo;
    /**
     * The posted tasks read markerTagInfo and isShowInfoWindow from these fields when they run,
     * not when they are posted. An add call made within 100 ms of another therefore changes the
     * tag and info-window choice applied by the earlier one.
     */
    private boolean isShowInfoWindow;
    private final ExecutorService executorService;
    /**
     * Once set, no method here clears this cache, so the first icon built is reused for the life
     * of the helper.
     */
    private Bitmap webimagebitmapcache;
    /**
     * Holds every marker added through this helper, including ones whose mapMarker reference was
     * later replaced.
     */
    private ArrayList<Marker> pageAllMarkerList = new ArrayList<>();

    public MapMarkerHelper(Context context, HuaweiMap huaweiMap, String imageUrl, int drawableResId) {
        this.huaweiMap = huaweiMap;
        this.imageUrl = imageUrl;
        this.context = context;
        this.drawableResId = drawableResId;
        // A single thread runs downloads one at a time, in the order they were submitted.
        this.executorService = Executors.newSingleThreadExecutor();
    }

    public Marker getMapMarker() {
        return mapMarker;
    }

    /**
     * This needs a marker to exist. Until a posted add has run, mapMarker is null and this call
     * throws.
     */
    public void showMarkerInfoWindow() {
        this.mapMarker.showInfoWindow();
    }

    public void addMarkerWithCustomIconByBitmap(LatLng position, String name, String markerTagInfo, boolean isShowInfoWindow) {
        this.position = position;
        this.name = name;
        this.markerTagInfo = markerTagInfo;
        this.isShowInfoWindow = isShowInfoWindow;

        // The icon is built only when none is cached. The tag "myself" selects the other crop
        // style. Both crops are given 40 and green, and the result is scaled to 60x60 px.
        if (webimagebitmapcache==null){
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),this.drawableResId);
            if (bitmap != null) {
                Bitmap croppedBitmap;
                if (Objects.equals(markerTagInfo, "myself")) {
                    croppedBitmap = BitmapUtils.cropToCircleWithJtBorder(bitmap, 40, Color.GREEN);
                } else {
                    croppedBitmap = BitmapUtils.cropToCircleWithBorder(bitmap, 40, Color.GREEN);
                }
                this.webimagebitmapcache = Bitmap.createScaledBitmap(croppedBitmap, 60, 60, false);
            }
        }

        if (webimagebitmapcache != null) {
            BitmapDescriptor finalDescriptor = BitmapDescriptorFactory.fromBitmap(webimagebitmapcache);
            // Marker calls are posted to the main thread and run 100 ms later. position and name
            // here are the method's parameters, captured at call time.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                try {
                    // An existing marker is moved in place. Its icon and title are not updated.
                    if (mapMarker != null) {
                        mapMarker.setPosition(position);
                    } else {
                        mapMarker = huaweiMap.addMarker(new MarkerOptions()
                                .position(position)
                                .icon(finalDescriptor)
                                .title(name));
                        // Only newly created markers are added to the list, so moving a marker
                        // never duplicates an entry.
                        pageAllMarkerList.add(mapMarker);
                    }
                    mapMarker.setTag(this.markerTagInfo);
                    if (this.isShowInfoWindow) {
                        if (mapMarker != null) {
                            mapMarker.showInfoWindow();
                        }
                    }
                } catch (Exception e) {
                    // 添加标记失败时记录日志
                    Log.e("MapMarkerHelper", "Error adding marker: " + e.getMessage(), e);
                }
            }, 100);
        }

    }

    /**
     * Unlike the other add methods, this one always creates a new marker and repoints mapMarker at
     * it. The previous marker stays on the map and in pageAllMarkerList. The value returned is
     * mapMarker as it was when the call was made, before the posted creation has run, so the first
     * call returns null.
     */
    public Marker addMarkerWithResIdByBitmap(LatLng position, String name, String markerTagInfo, boolean isShowInfoWindow) {
        this.position = position;
        this.name = name;
        this.markerTagInfo = markerTagInfo;
        this.isShowInfoWindow = isShowInfoWindow;

        if (webimagebitmapcache==null){
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),this.drawableResId);
            if (bitmap != null) {
                webimagebitmapcache = BitmapUtils.cropToCircleWithBorder(bitmap, 40, Color.GREEN);
                webimagebitmapcache = Bitmap.createScaledBitmap(webimagebitmapcache, 60, 60, false);
            }
        }

        if (webimagebitmapcache != null) {
            BitmapDescriptor finalDescriptor = BitmapDescriptorFactory.fromBitmap(webimagebitmapcache);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                mapMarker = huaweiMap.addMarker(new MarkerOptions()
                        .position(position)
                        .icon(finalDescriptor)
                        .title(name));
                pageAllMarkerList.add(mapMarker);
                mapMarker.setTag(this.markerTagInfo);
                if (this.isShowInfoWindow) {
                    if (mapMarker != null) {
                        mapMarker.showInfoWindow();
                    }
                }

            }, 100);
        }
        return mapMarker;
    }

    public Marker addMarkerWithResIdForShareing(LatLng position, String name, String markerTagInfo, boolean isShowInfoWindow) {
        this.position = position;
        this.name = name;
        this.markerTagInfo = markerTagInfo;
        this.isShowInfoWindow = isShowInfoWindow;

        if (webimagebitmapcache==null){
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),this.drawableResId);
            if (bitmap != null) {
                // The resource is scaled to 66x50 px without any circular crop.
                this.webimagebitmapcache = Bitmap.createScaledBitmap(bitmap, 66, 50, false);
            }
        }

        if (webimagebitmapcache != null) {
            BitmapDescriptor finalDescriptor = BitmapDescriptorFactory.fromBitmap(webimagebitmapcache);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (mapMarker != null) {
                    mapMarker.setPosition(position);
                } else {
                    mapMarker = huaweiMap.addMarker(new MarkerOptions()
                            .position(position)
                            .icon(finalDescriptor)
                            .title(name));
                    pageAllMarkerList.add(mapMarker);
                }
                mapMarker.setTag(this.markerTagInfo);
                if (this.isShowInfoWindow) {
                    if (mapMarker != null) {
                        mapMarker.showInfoWindow();
                    }
                }
            }, 100);
        }

        // This returns mapMarker as it was when the call was made. A marker created by the posted
        // task is only visible through getMapMarker afterwards.
        return mapMarker;

    }
    public void addMarkerWithCustomIcon(LatLng position, String name, String markerTagInfo, boolean isShowInfoWindow) {
        this.position = position;
        this.name = name;
        this.markerTagInfo = markerTagInfo;
        this.isShowInfoWindow = isShowInfoWindow;



        // The download runs off the calling thread. markerTagInfo inside this task is the captured
        // parameter, while the posted task below reads the field.
        executorService.execute(() -> {
            try {
                // 首次使用时下载并裁剪图标
                if (webimagebitmapcache == null) {
                    Bitmap bitmap = downloadImage(imageUrl);
                    if (bitmap != null) {
                        Bitmap croppedBitmap;
                        if (Objects.equals(markerTagInfo, "myself")) {
                            croppedBitmap = BitmapUtils.cropToCircleWithJtBorder(bitmap, 80, Color.GREEN);
                        } else {
                            croppedBitmap = BitmapUtils.cropToCircleWithBorder(bitmap, 80, Color.GREEN);
                        }
                        // After cropping with 80 and green, the icon is scaled to 55x55 px,
                        // smaller than the 60x60 used by the resource path.
                        this.webimagebitmapcache = Bitmap.createScaledBitmap(croppedBitmap, 55, 55, false);
                    }
                }
                if (webimagebitmapcache != null) {
                    BitmapDescriptor finalDescriptor = BitmapDescriptorFactory.fromBitmap(webimagebitmapcache);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (mapMarker != null) {
                            mapMarker.setPosition(position);
                        } else {
                            mapMarker = huaweiMap.addMarker(new MarkerOptions()
                                    .position(position)
                                    .icon(finalDescriptor)
                                    .title(name));
                            pageAllMarkerList.add(mapMarker);
                        }
                        mapMarker.setTag(this.markerTagInfo);
                        if (this.isShowInfoWindow) {
                            if (mapMarker != null) {
                                mapMarker.showInfoWindow();
                            }
                        }
                    }, 100);
                }
            } catch (IOException e) {
                Log.e("MapMarkerHelper", "Error downloading image: " + e.getMessage());
            }
        });
    }



    /**
     * This removes only the current marker and sets the field to null, so the next add creates a
     * marker instead of moving one. The cached icon is kept.
     */
    public void clearLastMarker() {
        if (this.mapMarker != null) {
            mapMarker.hideInfoWindow();
            this.mapMarker.remove();
            this.mapMarker = null;
        }
    }
    /**
     * 清除掉所有的marker
     */
    public void clearAllMarker(){
        // Each listed marker has its info window hidden before it is removed from the map.
        for (int i=0;i<pageAllMarkerList.size();i++){
            pageAllMarkerList.get(i).hideInfoWindow();
            pageAllMarkerList.get(i).remove();
        }
        // Also resets mapMarker so the next add creates a marker instead of moving a removed one.
        this.mapMarker = null;
        pageAllMarkerList.clear();
    }



    /**
     * This is a blocking call and is used from the executor thread. A new client is built on each
     * call. A non-successful response or a missing body returns null, and try-with-resources
     * closes the response even if decoding throws.
     */
    private Bitmap downloadImage(String urlString) throws IOException {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(urlString).build();

        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                return BitmapFactory.decodeStream(response.body().byteStream());
            } else {
                return null;
            }
        }
    }

    /**
     * Queued downloads still finish, but the executor rejects any later addMarkerWithCustomIcon
     * task with RejectedExecutionException.
     */
    public void shutdown() {
        executorService.shutdown();
    }
}
