/*
 * Decides, for each position fix, whether a bus-route reminder should be announced, and moves
 * through the selected route's sections as they are passed. judgeTip reads and updates the shared
 * BusRouteState singleton. That state holds the current section index, a short list of recent
 * fixes, and three flags for the second-last-stop tip, the passing of that stop and the last-stop
 * tip. Non-bus sections are only checked for having been passed. Bus sections go through the
 * second-last tip, then the last tip, then passing the last stop. When a section is passed, the
 * index is bumped, setNextTipParam resets the flags for the new section, and judgeTip recurses
 * with the same fix.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.common.log.NaviLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class BusNavigator {
    /**
     * Section types treated as bus rides; any other sectionType is handled as a section that only
     * needs to be passed.
     */
    public static HashSet BUS_SECTION_TYPES = new HashSet();

    static {
        BUS_SECTION_TYPES.add("bus");
        BUS_SECTION_TYPES.add("busRapid");
    }

    private static final String TAG = "BusNavigator";

    /**
     * 根据当前位置判断是否进入二次末站提醒或末站提醒；
     * 经过当前路段终点后，转入下一路段并继续判断。
     *
     * @param pos pos
     * @return boolean
     */
    public boolean judgeTip(NaviLatLng pos) {
        NaviLog.i(TAG, "Enter method macheLocationAndJudgeTip.");
        // The bus branch advances the index from this copy, while the non-bus branch rereads it
        // from the state.
        int curSectionIndex = BusRouteState.getInstance().curSectionIndex;
        NaviLog.i(TAG, "Enter method macheLocationAndJudgeTip. CurSectionIndex is: " + curSectionIndex);

        // True means the caller should announce a tip; every early exit before a tip fires returns
        // false.
        boolean tip = false; // 更新是否需要播报提示

        // 根据规划路线中当前 Section，得到当前路段站点位置等
        BusRoute busRoute = BusRouteState.getInstance().selectedBusRoute;
        if (busRoute == null) {
            NaviLog.e(TAG, "In method macheLocationAndJudgeTip. selectedBusRoute is null.");
            return tip;
        }
        List<BusSection> sectionDatum = busRoute.sectionDatum;
        if (sectionDatum == null) {
            NaviLog.e(TAG, "In method macheLocationAndJudgeTip. sectionDatum is null.");
            return tip;
        }
        BusSection curSection = LatLngUtil.getOrNull(sectionDatum, curSectionIndex);
        if (curSection == null) {
            NaviLog.e(TAG, "In macheLocationAndJudgeTip, curSection invalid");
            NaviLog.e(TAG, "In macheLocationAndJudgeTip, curSectionIndex is error. Section size is " + sectionDatum.size());
            return tip;
        }
        List<NaviLatLng> statLocations = curSection.stations;
        // At least two stations are needed because the stops are read at indexes 1 and 2 below.
        if (statLocations.size() < 2) {
            NaviLog.e(TAG, "In macheLocationAndJudgeTip, statLocations size is less than 2");
            return tip;
        }

        // 记录最近两次gps坐标
        List<NaviLatLng> gpsLocations = BusRouteState.getInstance().gpsLocations;
        // The fix list is created lazily and stored back into the shared state, so later calls
        // keep the history.
        if (gpsLocations == null) {
            gpsLocations = new ArrayList<>();
            BusRouteState.getInstance().gpsLocations = gpsLocations;
        }
        NaviLog.i(TAG, LogStringFactory.create("Enter dealWithGpsLocations. gpsLocations size is: ")
                .append(gpsLocations.size()).toString());
        // The first fix is always stored. After that, pos is appended only when the lookup at
        // index 1 returns a point different from pos, so identical repeated fixes do not fill the
        // list.
        if (gpsLocations.isEmpty()) {
            gpsLocations.add(pos);
        } else {
            NaviLatLng latLng = (NaviLatLng) ListUtils.getElementOrNull(gpsLocations, 1, gpsLocations);
            if (latLng != null) {
                String msg;
                if (latLng.equals(pos)) {
                    msg = "In dealWithGpsLocations. gpsLocations as same as previous one.";
                } else {
                    gpsLocations.add(pos);
                    msg = "Leave dealWithGpsLocations. gpsLocations size is: " + gpsLocations.size();
                }
                NaviLog.i(TAG, msg);
            }
        }

        // 非公交路段，判断是否已经过当前路段终点
        if (!BUS_SECTION_TYPES.contains(curSection.sectionType)) {
            NaviLatLng nextStatInfo = (NaviLatLng) ListUtils.getElementOrNull(statLocations, 1, statLocations);
            if (nextStatInfo != null) {
                // 已到达非公交路段的终点站，转入下一路段，完成下一路段的播报参数设置，然后进入下一路段播报逻辑
                NaviLog.i(TAG, "Enter passNotBusSection");
                // Passing is judged from movement between fixes, so with a single stored fix no
                // decision can be made yet.
                if (gpsLocations.size() <= 1) {
                    NaviLog.i(TAG, "In passNotBusSection. gpsLocations size less than one");
                    tip = false;
                } else if (GeoDistanceUtils.isPassed(gpsLocations, nextStatInfo)) {
                    int sectionIndex = BusRouteState.getInstance().curSectionIndex;
                    BusRouteState.getInstance().curSectionIndex = sectionIndex + 1;
                    setNextTipParam();
                    NaviLog.i(TAG, "Leave passNotBusSection. Already pass current section");
                    tip = true;
                } else {
                    NaviLog.i(TAG, "Leave passNotBusSection. Not pass current section");
                    tip = false;
                }
                if (!tip) {
                    NaviLog.i(TAG, LogStringFactory.create("In macheLocationAndJudgeTip，current section is ")
                            .append(curSection.sectionType).toString());
                    return tip;
                }
            }
            NaviLog.i(TAG, "In macheLocationAndJudgeTip，pass not bus section");
            // The recursive call re-evaluates pos against the section now current, and its result
            // becomes this call's result.
            return judgeTip(pos);
        }

        // 当前路段的末站及倒数第二站
        NaviLatLng nextStatInfo = (NaviLatLng) ListUtils.getElementOrNull(statLocations, 1, statLocations);
        NaviLatLng nextNextStatInfo = (NaviLatLng) ListUtils.getElementOrNull(statLocations, 2, statLocations);

        // 对于当前路段，进行二次末站提醒判断
        if (!BusRouteState.getInstance().secondLastTipDone) {
            // 接近二次末站判断
            double distance2PrevStat = GeoDistanceUtils.distanceBetween(nextNextStatInfo, pos);
            NaviLog.i(TAG, "In macheLocationAndJudgeTip, distance2PrevStat is " + distance2PrevStat);
            if (distance2PrevStat <= 300.0) {
                // 标记二次末站提醒
                NaviLog.i(TAG, "In macheLocationAndJudgeTip, SecondLastTip work");
                tip = true;
                BusRouteState.getInstance().secondLastTipDone = true;
                return tip;
            } else {
                // 当前路段公交提醒未完成，当前位置未到二次末站提醒点
                NaviLog.i(TAG, "In macheLocationAndJudgeTip, not come to SecondLastTip");
                // Dropping the oldest fix once there are more than two keeps only the latest pair
                // for isPassed; for example, a list of 3 goes back to 2.
                if (gpsLocations.size() > 2) {
                    gpsLocations.remove(0);
                }
                return tip;
            }
        } else {
            // 当前路段公交二次末站提醒已完成，进入末站提醒判断
            NaviLog.i(TAG, "In macheLocationAndJudgeTip. Already over SecondLastTip");

            // 是否已经过二次末站
            boolean nonOverShooting = true;
            // With exactly two stations the flag stays true and the last-stop check runs directly.
            // Otherwise it becomes true only once isPassed reports the station at index 2 passed,
            // which is remembered in secondLastStationPassed so it is not rechecked. Fewer than
            // two fixes, or no such station, leave it false.
            if (statLocations.size() != 2) {
                if (gpsLocations.size() >= 2) {
                    if (nextNextStatInfo != null) {
                        if (BusRouteState.getInstance().secondLastStationPassed) {
                            nonOverShooting = true;
                        } else {
                            nonOverShooting = GeoDistanceUtils.isPassed(gpsLocations, nextNextStatInfo);
                            if (nonOverShooting) {
                                BusRouteState.getInstance().secondLastStationPassed = true;
                            }
                        }
                    } else {
                        nonOverShooting = false;
                    }
                } else {
                    nonOverShooting = false;
                }
            }

            if (nonOverShooting) {
                NaviLog.i(TAG, "In macheLocationAndJudgeTip. Already pass SecondLast station");
                // 已经过二次末站后，进入公交车辆即将到站提醒播报
                if (!BusRouteState.getInstance().lastTipDone) {
                    // 接近末站判断
                    double distance2ArrivalStat = GeoDistanceUtils.distanceBetween(nextStatInfo, pos);
                    NaviLog.i(TAG, "In macheLocationAndJudgeTip, distance2ArrivalStat is " + distance2ArrivalStat);
                    if (distance2ArrivalStat <= 300.0) {
                        // 标记末站提醒
                        NaviLog.i(TAG, "In macheLocationAndJudgeTip, LastTip work");
                        tip = true;
                        BusRouteState.getInstance().lastTipDone = true;
                        return tip;
                    } else {
                        // 当前路段公交提醒未完成，当前位置未到末站提醒
                        NaviLog.i(TAG, "In macheLocationAndJudgeTip, not come to LastTip");
                        if (gpsLocations.size() > 2) {
                            gpsLocations.remove(0);
                        }
                        return tip;
                    }
                } else {
                    NaviLog.i(TAG, "In macheLocationAndJudgeTip. Already over LastTip");

                    // 根据最近两次gps点判断是否已经过了末站
                    boolean hasPassedNextStat = GeoDistanceUtils.isPassed(gpsLocations, nextStatInfo);
                    if (hasPassedNextStat) {
                        NaviLog.i(TAG, "In macheLocationAndJudgeTip. Already passed Last station");
                        // 越过公交车站点，转入下一路段，完成下一路段的提醒参数设置，然后进入下一路段提醒逻辑
                        BusRouteState.getInstance().curSectionIndex = curSectionIndex + 1;
                        setNextTipParam();
                        return judgeTip(pos);
                    } else {
                        NaviLog.i(TAG, "In macheLocationAndJudgeTip. no pass Last station");
                        // 未经过公交车站点，不需提醒
                        return tip;
                    }
                }
            } else {
                // 未经过二次末站，不执行提醒
                NaviLog.i(TAG, "In macheLocationAndJudgeTip, no pass SecondLast station");
                return tip;
            }
        }
    }

    /**
     * 进入下一路段，完成下一路段的提醒播报参数设置
     */
    public void setNextTipParam() {
        // Reads the section the caller just moved to. selectedBusRoute must be non-null because it
        // is dereferenced without a check; judgeTip has already checked it before calling.
        int curSectionIndex = BusRouteState.getInstance().curSectionIndex;
        List<BusSection> sectionDatum = BusRouteState.getInstance().selectedBusRoute.sectionDatum;
        BusSection curSection = LatLngUtil.getOrNull(sectionDatum, curSectionIndex);
        if (curSection == null) {
            NaviLog.e(TAG, "setNextTipParam, curSection invalid");
            return;
        }
        List<NaviLatLng> statLocations = curSection.stations;
        NaviLog.i(TAG, LogStringFactory.create("Next section station size is: ").append(statLocations.size()).toString());
        // A section with more than two stations starts with both second-last flags cleared. With
        // two or fewer, for example two stations, both are set true so judgeTip goes straight to
        // the last-stop stage.
        if (statLocations.size() > 2) {
            BusRouteState.getInstance().secondLastStationPassed = false;
            BusRouteState.getInstance().secondLastTipDone = false;
        } else {
            BusRouteState.getInstance().secondLastStationPassed = true;
            BusRouteState.getInstance().secondLastTipDone = true;
        }
        // The last-stop tip is rearmed for every new section.
        BusRouteState.getInstance().lastTipDone = false;
    }


}
