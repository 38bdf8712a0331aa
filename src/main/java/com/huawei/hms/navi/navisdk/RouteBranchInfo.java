/*
 * Builds a route's list of Branch objects, either from a protobuf route guide or from an offline
 * JSON route, and writes them into a byte list. Each Branch keeps its polyline points, distance,
 * direction, width, road id, country code and the indices of the branches that follow it or lead
 * into it. The JSON path numbers branches across all legs by shifting each leg's local indices,
 * and it clears the whole list on a parse error. encode writes the branch count followed by each
 * branch's own encoding, so the field order in Branch.encode fixes the byte layout.
 */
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

public final class RouteBranchInfo
{
    /**
     * Holds Branch objects in route order; in the JSON path, positions in this list are what
     * nextBranches and enterBranches point to.
     */
    public final ArrayList branches;

    public RouteBranchInfo(NaviSDKProtocol.RouteGuide routeGuide)
    {
        this.branches = new ArrayList(routeGuide.getBranchesCount());
        List<String> countryCodes = new ArrayList();
        // each country code is repeated once per link it covers
        routeGuide.getCountryCodesList().forEach(ccl -> {
            for (int index = ccl.getLinkCount(); index > 0; --index) {
                countryCodes.add(ccl.getCodeName());
            }
        });
        // Branch i takes entry i of the expanded list, so country codes match branches by
        // position. Example: code A with 2 links and code B with 1 link give [A, A, B]. Branches 0
        // and 1 get A, branch 2 gets B, and a fourth branch gets an empty string when getOrNull
        // returns null.
        for (int i = 0; i < routeGuide.getBranchesCount(); ++i) {
            String countryCode = LatLngUtil.getOrNull(countryCodes, i);
            if (countryCode == null) {
                countryCode = "";
            }
            this.branches.add(new Branch(routeGuide.getBranches(i), countryCode));
        }
    }

    /**
     * Walks the legs in order and appends every branch of each leg, passing the number of branches
     * already added as the offset.
     */
    public RouteBranchInfo(JSONObject routeJson)
    {
        branches = new ArrayList();
        try {
            int offset = 0;
            JSONArray legs = routeJson.getJSONArray(OfflineResultKey.ROUTE_LEG.getName());
            for (int legIndex = 0; legIndex < legs.length(); ++legIndex) {
                JSONObject leg = legs.getJSONObject(legIndex);
                // The first leg without a branch array ends the loop, so branches in any later
                // legs are never read.
                if (!leg.has(OfflineResultKey.ROUTE_LEG_BRANCH.getName())) {
                    break;
                }
                JSONArray legBranch = leg.getJSONArray(OfflineResultKey.ROUTE_LEG_BRANCH.getName());
                for (int legBranchIndex = 0; legBranchIndex < legBranch.length(); ++legBranchIndex) {
                    JSONObject branchJson = legBranch.getJSONObject(legBranchIndex);
                    branches.add(new Branch(branchJson, offset));
                }
                // Example: a first leg with 3 branches sets offset to 3, so local index 0 in the
                // second leg is stored as 3.
                offset += legBranch.length();
            }
        } catch (JSONException | NullPointerException e) {
            NaviLog.e("NativeRoutePlanBranchInfoConverter",
                    LogStringFactory.create("offline native branch error 0: ").append(e.getMessage()).toString());
            // Clearing leaves an empty list rather than a partial one when parsing fails part-way
            // through.
            branches.clear();
        } catch (RuntimeException e) {
            ExceptionLogger.log(e, LogStringFactory.create("offline native branch error 1: "),
                    "NativeRoutePlanBranchInfoConverter");
            branches.clear();
        }
    }

    /**
     * Writes the branch count first, then each branch record in list order.
     */
    public final void encode(List<Byte> list)
    {
        ByteWriter.write(branches.size(), list);
        branches.forEach((Consumer<Branch>) b -> {
            b.encode(list);
        });
    }

    public static final class Branch
    {
        public final ArrayList polyline;

        public final float distance;

        /**
         * Stored as a byte; the cast keeps only the low 8 bits, so a source value of 200 becomes
         * -56.
         */
        public final byte direction;

        /**
         * Always 0 for branches built from JSON.
         */
        public final float width;

        public final String roadId;

        public final String countryCode;

        public final ArrayList nextBranches;

        public final ArrayList enterBranches;

        /**
         * Copies the protobuf branch field by field. The country code comes from the caller's
         * lookup by position.
         */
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
         * branchOffset is the number of branches in all earlier legs. It is added to every next and enter
         * index.
         */
        public Branch(JSONObject branchJson, int branchOffset)
                throws JSONException
        {
            JSONArray polylineArray = branchJson.getJSONArray(OfflineResultKey.ROUTE_LEG_BRANCH_POLYLINE.getName());
            this.polyline = new ArrayList(polylineArray.length());
            for (int basePoint = 0; basePoint < polylineArray.length(); ++basePoint) {
                JSONObject point = polylineArray.getJSONObject(basePoint);
                polyline.add(new NaviLatLng(
                        point.getDouble(OfflineResultKey.ROUTE_POINT_LAT.getName()),
                        point.getDouble(OfflineResultKey.ROUTE_POINT_LNG.getName())));
            }
            distance = (float) branchJson.getDouble(OfflineResultKey.ROUTE_LEG_BRANCH_DIST.getName());
            direction = (byte) branchJson.getInt(OfflineResultKey.ROUTE_LEG_BRANCH_DIRECTION.getName());
            // No width key is read from JSON, so width is fixed at 0.
            width = 0.0f;
            roadId = branchJson.getString(OfflineResultKey.ROUTE_LEG_BRANCH_ROADID.getName());
            countryCode = branchJson.getString(OfflineResultKey.ROUTE_LEG_BRANCH_COUNTRYCODE.getName());
            // branch indices are local to the leg, so shift them by the leg's offset
            if (branchJson.has(OfflineResultKey.ROUTE_LEG_BRANCH_NEXTBRANCH.getName())) {
                JSONArray nextBranchArray = branchJson.getJSONArray(OfflineResultKey.ROUTE_LEG_BRANCH_NEXTBRANCH.getName());
                nextBranches = new ArrayList(nextBranchArray.length());
                for (int j = 0; j < nextBranchArray.length(); j++) {
                    nextBranches.add((nextBranchArray.getInt(j) + branchOffset));
                }
            } else {
                nextBranches = new ArrayList();
            }
            if (branchJson.has(OfflineResultKey.ROUTE_LEG_BRANCH_ENTERBRANCH.getName())) {
                JSONArray enterBranchArray = branchJson.getJSONArray(OfflineResultKey.ROUTE_LEG_BRANCH_ENTERBRANCH.getName());
                this.enterBranches = new ArrayList(enterBranchArray.length());
                for (int j = 0; j < enterBranchArray.length(); j++) {
                    enterBranches.add((enterBranchArray.getInt(j) + branchOffset));
                }
                // Returning here keeps the final enterBranches assigned exactly once; the
                // assignment below runs only when the key is absent.
                return;
            }
            this.enterBranches = new ArrayList();
        }

        public final void encode(List<Byte> list)
        {
            ByteWriter.write(polyline.size(), list);
            // Longitude is written before latitude for each point.
            polyline.forEach((Consumer<NaviLatLng>) e -> {
                ByteWriter.write(e.getLongitude(), list);
                ByteWriter.write(e.getLatitude(), list);
            });
            ByteWriter.write(distance, list);
            ByteWriter.write(direction, list);
            ByteWriter.write(width, list);
            // Road id and country code share one UTF-8 string joined by a semicolon, so road R1
            // with code CN is written as R1;CN.
            ByteWriter.write((roadId + ";") + countryCode, list, StandardCharsets.UTF_8);
            // Each index list is written as its size followed by its int values; for JSON-built
            // branches these already include the leg offset.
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
