package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.data.enums.OfflineResultKey;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the branches of a route in one flat list, built from either the online protobuf guide or
 * the offline JSON result, and serialises them in that order.
 */
public final class RouteBranchInfo
{
    public final ArrayList branches;

    public RouteBranchInfo(NaviSDKProtocol.RouteGuide routeGuide)
    {
        this.branches = new ArrayList(routeGuide.getBranchesCount());
        List<String> arrayList = new ArrayList();
        // each country code is repeated once per link it covers
        routeGuide.getCountryCodesList().forEach(ccl -> {
            for (int index = ccl.getLinkCount(); index > 0; --index) {
                arrayList.add(ccl.getCodeName());
            }
        });
        for (int i = 0; i < routeGuide.getBranchesCount(); ++i) {
            // Branch i takes the code of link i in the expanded list. Example: codes A (2 links)
            // and B (1 link) give [A, A, B], so branch 3 gets "" because the list is shorter.
            String countryCode = (String) LatLngUtil.getOrNull(arrayList, i);
            if (countryCode == null) {
                countryCode = "";
            }
            this.branches.add(new Branch(routeGuide.getBranches(i), countryCode));
        }
    }

    public RouteBranchInfo(JSONObject jSONObject)
    {
        branches = new ArrayList();
        try {
            int offset = 0;
            JSONArray jSONArray = jSONObject.getJSONArray(OfflineResultKey.ROUTE_LEG.getName());
            for (int legIndex = 0; legIndex < jSONArray.length(); ++legIndex) {
                JSONObject leg = jSONArray.getJSONObject(legIndex);
                // break, not continue: the first leg without a branch array ends parsing, and
                // later legs are skipped even if they have branches.
                if (!leg.has(OfflineResultKey.ROUTE_LEG_BRANCH.getName())) {
                    break;
                }
                JSONArray legBranch = leg.getJSONArray(OfflineResultKey.ROUTE_LEG_BRANCH.getName());
                for (int legBranchIndex = 0; legBranchIndex < legBranch.length(); ++legBranchIndex) {
                    JSONObject jSONObject2 = legBranch.getJSONObject(legBranchIndex);
                    branches.add(new Branch(jSONObject2, offset));
                }
                // Branches are numbered across all legs. Example: if leg 0 has 3 branches, index 0
                // of leg 1 becomes global index 3.
                offset += legBranch.length();
            }
        } catch (JSONException | NullPointerException e) {
            NaviLog.e("NativeRoutePlanBranchInfoConverter",
                    LogStringFactory.create("offline native branch error 0: ").append(e.getMessage()).toString());
            // The result is all or nothing: any parse failure leaves an empty list, so encode then
            // writes a count of 0.
            branches.clear();
        } catch (RuntimeException e2) {
            ExceptionLogger.log(e2, LogStringFactory.create("offline native branch error 1: "),
                    "NativeRoutePlanBranchInfoConverter");
            branches.clear();
        }
    }

    public final void encode(List<Byte> list)
    {
        // Count prefix first, then each branch in list order; the reader depends on this layout.
        ByteWriter.write(branches.size(), list);
        branches.forEach((Consumer<Branch>) b -> {
            b.encode(list);
        });
    }

    /**
     * One branch segment. Its next and enter lists hold indices into the owning
     * RouteBranchInfo.branches list.
     */
    public static final class Branch
    {
        public final ArrayList polyline;

        public final float distance;

        public final byte direction;

        public final float width;

        public final String roadId;

        public final String countryCode;

        public final ArrayList nextBranches;

        public final ArrayList enterBranches;

        public Branch(NaviSDKProtocol.RouteGuide.Branch branch, String countryCode)
        {
            this.polyline = new ArrayList(branch.getPolylineCount());
            branch.getPolylineList().forEach(r -> {
                this.polyline.add(new NaviLatLng(r.getLat(), r.getLng()));
            });
            this.distance = branch.getDistance();
            this.direction = (byte) branch.getDir();
            this.width = branch.getWidth();
            this.roadId = branch.getRoadId();
            this.countryCode = countryCode;
            this.nextBranches = new ArrayList(branch.getNextBranchList());
            this.enterBranches = new ArrayList(branch.getEnterBranchList());
        }

        /**
         * i is the number of branches in all earlier legs. It is added to every next and enter
         * index.
         */
        public Branch(JSONObject jSONObject, int i)
                throws JSONException
        {
            JSONArray jSONArray = jSONObject.getJSONArray(OfflineResultKey.ROUTE_LEG_BRANCH_POLYLINE.getName());
            this.polyline = new ArrayList(jSONArray.length());
            for (int basePoint = 0; basePoint < jSONArray.length(); ++basePoint) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(basePoint);
                polyline.add(new NaviLatLng(
                        jSONObject2.getDouble(OfflineResultKey.ROUTE_POINT_LAT.getName()),
                        jSONObject2.getDouble(OfflineResultKey.ROUTE_POINT_LNG.getName())));
            }
            distance = (float) jSONObject.getDouble(OfflineResultKey.ROUTE_LEG_BRANCH_DIST.getName());
            direction = (byte) jSONObject.getInt(OfflineResultKey.ROUTE_LEG_BRANCH_DIRECTION.getName());
            // The offline JSON carries no width, so it is always 0 on this path.
            width = 0.0f;
            roadId = jSONObject.getString(OfflineResultKey.ROUTE_LEG_BRANCH_ROADID.getName());
            countryCode = jSONObject.getString(OfflineResultKey.ROUTE_LEG_BRANCH_COUNTRYCODE.getName());
            // branch indices are local to the leg, so shift them by the leg's offset
            if (jSONObject.has(OfflineResultKey.ROUTE_LEG_BRANCH_NEXTBRANCH.getName())) {
                JSONArray jSONArray2 = jSONObject.getJSONArray(OfflineResultKey.ROUTE_LEG_BRANCH_NEXTBRANCH.getName());
                nextBranches = new ArrayList(jSONArray2.length());
                for (int j = 0; j < jSONArray2.length(); j++) {
                    nextBranches.add((jSONArray2.getInt(j) + i));
                }
            } else {
                nextBranches = new ArrayList();
            }
            if (jSONObject.has(OfflineResultKey.ROUTE_LEG_BRANCH_ENTERBRANCH.getName())) {
                JSONArray jSONArray3 = jSONObject.getJSONArray(OfflineResultKey.ROUTE_LEG_BRANCH_ENTERBRANCH.getName());
                this.enterBranches = new ArrayList(jSONArray3.length());
                for (int j2 = 0; j2 < jSONArray3.length(); j2++) {
                    enterBranches.add((jSONArray3.getInt(j2) + i));
                }
                // Returns early so the final enterBranches field is assigned exactly once on each
                // path.
                return;
            }
            this.enterBranches = new ArrayList();
        }

        public final void encode(List<Byte> list)
        {
            // Points are written longitude before latitude, the reverse of the NaviLatLng
            // constructor order.
            ByteWriter.write(polyline.size(), list);
            polyline.forEach((Consumer<NaviLatLng>) e -> {
                ByteWriter.write(e.getLongitude(), list);
                ByteWriter.write(e.getLatitude(), list);
            });
            ByteWriter.write(distance, list);
            ByteWriter.write(direction, list);
            ByteWriter.write(width, list);
            // roadId and countryCode go out as one UTF-8 string joined by ';'.
            ByteWriter.write((roadId + ";") + countryCode, list, StandardCharsets.UTF_8);
            ByteWriter.write(nextBranches.size(), list);
            nextBranches.forEach((Consumer<Integer>) nb -> {
                ByteWriter.write((int) nb, list);
            });
            ByteWriter.write(enterBranches.size(), list);
            enterBranches.forEach((Consumer<Integer>) eb -> {
                ByteWriter.write((int) eb, list);
            });
        }
    }
}
