/*
 * Builds per-link tables for a route and serialises them into a byte list. The source is either an
 * offline route JSON, walked leg by leg, or a list of MapNaviLink objects. The four lists run in
 * parallel, with entry i describing link i in route order. Each link records the cumulative
 * polyline point index where it ends, plus its next, enter and extern branch indices. A JSON parse
 * error or runtime failure empties all four lists, so writeTo then emits a count of zero and no
 * links.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.data.enums.OfflineResultKey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NativeLinkInfos {
    /**
     * Parallel lists: each holds exactly one entry per link, added in the same loop iteration, so
     * one index addresses the same link in all four.
     */
    public final ArrayList<List<Integer>> enterBranchIndices;
    public final ArrayList<List<Integer>> externBranchIndices;
    public final ArrayList<Integer> linkEndIndices;
    public final ArrayList<List<Integer>> nextBranchIndices;

    public NativeLinkInfos(JSONObject routeJson) {
        this.linkEndIndices = new ArrayList<>();
        this.nextBranchIndices = new ArrayList<>();
        this.enterBranchIndices = new ArrayList<>();
        this.externBranchIndices = new ArrayList<>();
        int linkStart = 0;
        int branchOffset = 0;
        try {
            JSONArray legs = routeJson.getJSONArray(OfflineResultKey.ROUTE_LEG.getName());
            for (int legIndex = 0; legIndex < legs.length(); legIndex++) {
                JSONObject leg = legs.getJSONObject(legIndex);
                JSONArray links = leg.getJSONArray(OfflineResultKey.ROUTE_LEG_LINK.getName());
                for (int linkIndex = 0; linkIndex < links.length(); linkIndex++) {
                    JSONObject link = links.getJSONObject(linkIndex);
                    // Neighbouring links share their boundary point, so each link adds its point
                    // count minus one. Links of 4 and 3 points give ends 3 and 5.
                    int linkEnd = linkStart + (link.getJSONArray(OfflineResultKey.ROUTE_LEG_LINK_POLYLINE.getName()).length() - 1);
                    this.linkEndIndices.add(Integer.valueOf(linkEnd));
                    ArrayList<Integer> nextBranches = new ArrayList();
                    if (link.has(OfflineResultKey.ROUTE_LEG_LINK_NEXTBRANCH.getName())) {
                        JSONArray nextBranchArray = link.getJSONArray(OfflineResultKey.ROUTE_LEG_LINK_NEXTBRANCH.getName());
                        for (int branchIndex = 0; branchIndex < nextBranchArray.length(); branchIndex++) {
                            // Branch indices are local to a leg. Adding branchOffset, the branch count of
                            // all earlier legs, makes them route-wide. With a first leg of 3
                            // branches, index 1 in the second leg becomes 4.
                            nextBranches.add(Integer.valueOf(nextBranchArray.getJSONObject(branchIndex).getInt(OfflineResultKey.ROUTE_LEG_LINK_BRANCH_INDEX.getName()) + branchOffset));
                        }
                    }
                    this.nextBranchIndices.add(nextBranches);
                    ArrayList<Integer> enterBranches = new ArrayList();
                    if (link.has(OfflineResultKey.ROUTE_LEG_LINK_ENTERBRANCH.getName())) {
                        JSONArray enterBranchArray = link.getJSONArray(OfflineResultKey.ROUTE_LEG_LINK_ENTERBRANCH.getName());
                        for (int branchIndex = 0; branchIndex < enterBranchArray.length(); branchIndex++) {
                            enterBranches.add(Integer.valueOf(enterBranchArray.getJSONObject(branchIndex).getInt(OfflineResultKey.ROUTE_LEG_LINK_BRANCH_INDEX.getName()) + branchOffset));
                        }
                    }
                    this.enterBranchIndices.add(enterBranches);
                    // The JSON form carries no extern branches, so an empty list keeps this table
                    // the same length as the others.
                    this.externBranchIndices.add(new ArrayList());
                    linkStart = linkEnd;
                }
                // The offset grows only after all of this leg's links have been read, so they get
                // the branch count of earlier legs only. A leg without a branch array adds
                // nothing.
                if (leg.has(OfflineResultKey.ROUTE_LEG_BRANCH.getName())) {
                    branchOffset += leg.getJSONArray(OfflineResultKey.ROUTE_LEG_BRANCH.getName()).length();
                }
            }
        } catch (JSONException e) {
            // Clearing all four lists discards links parsed before the error, so the tables never
            // hold a partial route.
            this.linkEndIndices.clear();
            this.nextBranchIndices.clear();
            this.enterBranchIndices.clear();
            this.externBranchIndices.clear();
            NaviLog.e("NativeLinkInfosConverter", "json route to link infos error 0: " + e.getMessage());
        } catch (RuntimeException e) {
            this.linkEndIndices.clear();
            this.nextBranchIndices.clear();
            this.enterBranchIndices.clear();
            this.externBranchIndices.clear();
            ExceptionLogger.log(e, new StringBuilder("json route to link infos error 1: "), "NativeLinkInfosConverter");
        }
    }

    /**
     * Layout: link count, then for each link its end index, followed by the next, enter and extern
     * lists, each written as a count and then its indices. Each list count is cast to byte, so
     * only its low 8 bits are written.
     */
    public final void writeTo(List<Byte> list) {
        ByteWriter.write(this.linkEndIndices.size(), list);
        for (int i = 0; i < this.linkEndIndices.size(); i++) {
            ByteWriter.write(this.linkEndIndices.get(i).intValue(), list);
            ByteWriter.write((byte) this.nextBranchIndices.get(i).size(), list);
            this.nextBranchIndices.get(i).forEach(integer -> ByteWriter.write(integer.intValue(), list));
            ByteWriter.write((byte) this.enterBranchIndices.get(i).size(), list);
            this.enterBranchIndices.get(i).forEach(integer -> ByteWriter.write(integer.intValue(), list));
            ByteWriter.write((byte) this.externBranchIndices.get(i).size(), list);
            this.externBranchIndices.get(i).forEach(integer -> ByteWriter.write(integer.intValue(), list));
        }
    }

    /**
     * Unlike the JSON path, branch indices are taken as stored on each link, with no leg offset
     * added. Each list is copied into a new ArrayList, so later changes to the links don't reach
     * these tables. Ends are cumulative as in the JSON path: links of 4 and 3 coordinates give 3
     * and 5.
     */
    public NativeLinkInfos(List<MapNaviLink> list) {
        this.linkEndIndices = new ArrayList<>(list.size());
        this.nextBranchIndices = new ArrayList<>(list.size());
        this.enterBranchIndices = new ArrayList<>(list.size());
        this.externBranchIndices = new ArrayList<>(list.size());
        int linkEnd = 0;
        for (MapNaviLink mapNaviLink : list) {
            linkEnd += mapNaviLink.getCoords().size() - 1;
            this.linkEndIndices.add(Integer.valueOf(linkEnd));
            this.nextBranchIndices.add(new ArrayList(mapNaviLink.getNextBranchList()));
            this.enterBranchIndices.add(new ArrayList(mapNaviLink.getEnterBranchList()));
            this.externBranchIndices.add(new ArrayList(mapNaviLink.getExternBranchList()));
        }
    }
}
