/*
 * Bottom popup for the end point of the mountain chosen for an event. The constructor builds a
 * full-screen PopupWindow, wires the close and route buttons, and calls reflashMySelfLocation once
 * to fill the text. reflashMySelfLocation stores the mountain it finds in the mountain field,
 * which the route button reads later, so calling it again with a new detail also changes where
 * routing goes. The static helpers decide arrival: isAtEnd tests the first ring of the end fence,
 * then the summit distance against endExtendedScope, and distanceToEnd builds on both.
 */
package com.quareria.spacey.ui.union.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.databinding.PopwindowMountainCheckendBinding;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The end point of the mountain picked for an event: its name and description, how far the user is
 * from it or that the user is inside its range, and route planning to it (Amap).
 */
public class BottomUnionMountainCheckEndPopup {
    private final PopwindowMountainCheckendBinding binding;
    private PopupWindow popupWindow;
    private final Context pageContext;
    private RankCompetitionDetailModel.RankCompetitionDetail.UserMountains.Mountains mountain;

    /**
     * A position of exactly 0, 0 is taken by reflashMySelfLocation as not yet known.
     */
    public BottomUnionMountainCheckEndPopup(Context context, RankCompetitionDetailModel.RankCompetitionDetail detail,
                                            Bundle mapViewBundle, double latitude, double longitude) {
        pageContext = context;
        binding = PopwindowMountainCheckendBinding.inflate(LayoutInflater.from(context));
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping disabled, the popup window may extend beyond the screen bounds.
        popupWindow.setClippingEnabled(false);
        binding.closeWindowBtn.setOnClickListener(v -> dismiss());
        binding.btnstartguihua.setOnClickListener(v -> {
            // Coordinates are a [longitude, latitude] pair, so index 1 goes into lat and index 0
            // into lon. A missing mountain, or fewer than two values, makes the tap do nothing.
            ArrayList<Double> end = mountain == null || mountain.coordinates == null ? null : mountain.coordinates.coordinates;
            if (end == null || end.size() < 2) {
                return;
            }
            // If no installed app handles the navi intent, startActivity throws, and the catch
            // shows the install message instead.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.autonavi.minimap");
                intent.setData(Uri.parse("androidamap://navi?sourceApplication=SpaceY&lat=" + end.get(1) + "&lon=" + end.get(0) + "&dev=0"));
                pageContext.startActivity(intent);
            } catch (Exception e) {
                Util.showM("未检测到高德地图，请先安装！", pageContext);
            }
        });
        reflashMySelfLocation(detail, latitude, longitude);
    }

    public void show() {
        // Anchoring uses an Activity's decor view, so a non-Activity context shows nothing.
        if (popupWindow != null && pageContext instanceof Activity) {
            popupWindow.showAtLocation(((Activity) pageContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** Shows the end point of the detail's mountain and where the user stands to it. */
    public void reflashMySelfLocation(RankCompetitionDetailModel.RankCompetitionDetail detail, double latitude, double longitude) {
        // The result is kept for the route button, and null disables that button.
        mountain = mountainOf(detail);
        if (mountain == null) {
            binding.textViewNoData.setText("还未选择要挑战的名山");
            binding.btnstartguihua.setEnabled(false);
            return;
        }
        binding.btnstartguihua.setEnabled(true);
        StringBuilder text = new StringBuilder("「" + mountain.name + "」终点");
        if (mountain.endCoordinateFenceName != null) {
            text.append("：").append(mountain.endCoordinateFenceName);
        }
        if (mountain.endCoordinateFenceDesc != null) {
            text.append("\n").append(mountain.endCoordinateFenceDesc);
        }
        // Exactly 0, 0 counts as "no fix yet" rather than as a real position.
        if (latitude == 0 && longitude == 0) {
            text.append("\n正在获取您的位置…");
        } else if (isAtEnd(mountain, latitude, longitude)) {
            text.append("\n您已在终点范围内");
        } else {
            // distanceToEnd returns metres, shown here as km to two decimals, so 2340 shows as
            // "2.34km".
            text.append(String.format(Locale.US, "\n距离终点还有%.2fkm", distanceToEnd(mountain, latitude, longitude) / 1000));
        }
        binding.textViewNoData.setText(text);
    }

    /** The mountain the user picked for the event, or null. */
    public static RankCompetitionDetailModel.RankCompetitionDetail.UserMountains.Mountains mountainOf(
            RankCompetitionDetailModel.RankCompetitionDetail detail) {
        // Only the first userMountains entry and its first mountain are used. Any null or empty
        // level gives null.
        if (detail == null || detail.userMountains == null || detail.userMountains.isEmpty()
                || detail.userMountains.get(0).mountain == null || detail.userMountains.get(0).mountain.isEmpty()) {
            return null;
        }
        return detail.userMountains.get(0).mountain.get(0);
    }

    /** Inside the end fence, or within endExtendedScope metres of the summit. */
    public static boolean isAtEnd(RankCompetitionDetailModel.RankCompetitionDetail.UserMountains.Mountains mountain,
                                  double latitude, double longitude) {
        // With no fence, or an empty one, only the summit radius decides.
        if (mountain.endCoordinateFence != null && mountain.endCoordinateFence.coordinates != null
                && !mountain.endCoordinateFence.coordinates.isEmpty()) {
            // Ring of [longitude, latitude] points; a ray to the east crosses it an odd number of times from inside.
            ArrayList<ArrayList<Double>> ring = mountain.endCoordinateFence.coordinates.get(0);
            boolean inside = false;
            // j trails i by one, so every edge (j, i) is visited once, including the closing edge
            // from the last point back to the first.
            for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
                double xi = ring.get(i).get(0), yi = ring.get(i).get(1);
                double xj = ring.get(j).get(0), yj = ring.get(j).get(1);
                // The first test keeps only edges that straddle the point's latitude, which also
                // skips horizontal edges and avoids dividing by yj - yi = 0. The second test
                // computes the edge's longitude at that latitude and counts the crossing if it
                // lies east of the point. For the unit square and the point 0.5, 0.5, only the
                // edge at longitude 1 crosses, so inside ends up true.
                if ((yi > latitude) != (yj > latitude) && longitude < (xj - xi) * (latitude - yi) / (yj - yi) + xi) {
                    inside = !inside;
                }
            }
            if (inside) {
                return true;
            }
        }
        // Outside the fence, arrival falls back to being within endExtendedScope metres of the
        // summit. A missing summit gives Double.MAX_VALUE, which exceeds any finite scope.
        return distanceToSummit(mountain, latitude, longitude) <= mountain.endExtendedScope;
    }

    /** Metres to the end: 0 inside its range, else to the summit less the extended range. */
    public static double distanceToEnd(RankCompetitionDetailModel.RankCompetitionDetail.UserMountains.Mountains mountain,
                                       double latitude, double longitude) {
        if (isAtEnd(mountain, latitude, longitude)) {
            return 0;
        }
        // For example, 1500 m from the summit with a 200 m scope gives 1300. Math.max keeps the
        // result from going negative.
        return Math.max(0, distanceToSummit(mountain, latitude, longitude) - mountain.endExtendedScope);
    }

    private static double distanceToSummit(RankCompetitionDetailModel.RankCompetitionDetail.UserMountains.Mountains mountain,
                                           double latitude, double longitude) {
        if (mountain.coordinates == null || mountain.coordinates.coordinates == null || mountain.coordinates.coordinates.size() < 2) {
            return Double.MAX_VALUE;
        }
        // Location.distanceBetween writes the metres into the array's first element. Latitude
        // comes first, so index 1 of the [lon, lat] pair is passed before index 0.
        float[] metres = new float[1];
        Location.distanceBetween(latitude, longitude, mountain.coordinates.coordinates.get(1),
                mountain.coordinates.coordinates.get(0), metres);
        return metres[0];
    }
}
