// Stand-in for the navi base protobuf model NaviSDKProtocol: the route guide messages, as plain objects with protobuf-style getters.
package com.huawei.navi.navibase.model.protobuf;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages here are plain objects with public, writable fields, and their list getters return
 * the same mutable lists. Protobuf-generated messages are immutable: they are made through
 * builders or parseFrom, and their list getters return unmodifiable lists.
 */
public final class NaviSDKProtocol {
    private NaviSDKProtocol() {
    }

    public static final class FurniturePoint {
        public int type;
        public int code;
        public int level;
        public String text = "";
        public float distance;

        public int getType() {
            return type;
        }

        public int getCode() {
            return code;
        }

        public int getLevel() {
            return level;
        }

        public String getText() {
            return text;
        }

        public float getDistance() {
            return distance;
        }
    }

    public static final class RouteGuide {
        public List<Branch> branches = new ArrayList<>();
        public List<CountryCode> countryCodes = new ArrayList<>();

        public int getBranchesCount() {
            return branches.size();
        }

        public Branch getBranches(int index) {
            return branches.get(index);
        }

        public List<CountryCode> getCountryCodesList() {
            return countryCodes;
        }

        public static final class Coord {
            public double lat;
            public double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }

        public static final class CountryCode {
            public int linkCount;
            public String codeName = "";

            public int getLinkCount() {
                return linkCount;
            }

            public String getCodeName() {
                return codeName;
            }
        }

        public static final class Branch {
            public List<Coord> polyline = new ArrayList<>();
            public float distance;
            public float width;
            public int dir;
            public String roadId = "";
            public List<Integer> nextBranch = new ArrayList<>();
            public List<Integer> enterBranch = new ArrayList<>();

            public int getPolylineCount() {
                return polyline.size();
            }

            public List<Coord> getPolylineList() {
                return polyline;
            }

            public float getDistance() {
                return distance;
            }

            public float getWidth() {
                return width;
            }

            public int getDir() {
                return dir;
            }

            public String getRoadId() {
                return roadId;
            }

            public List<Integer> getNextBranchList() {
                return nextBranch;
            }

            public List<Integer> getEnterBranchList() {
                return enterBranch;
            }
        }

        public static final class LaneExtInfo {
            public int type;
            public List<String> text = new ArrayList<>();

            public int getType() {
                return type;
            }

            public List<String> getTextList() {
                return text;
            }
        }

        public static final class LanePoint {
            public Coord coord = new Coord();
            public List<String> laneInfo = new ArrayList<>();
            public List<Integer> laneAttr = new ArrayList<>();
            public List<Float> distance = new ArrayList<>();
            public List<LaneExtInfo> laneExtInfo = new ArrayList<>();

            public Coord getCoord() {
                return coord;
            }

            public List<String> getLaneInfoList() {
                return laneInfo;
            }

            public List<Integer> getLaneAttrList() {
                return laneAttr;
            }

            public int getDistanceCount() {
                return distance.size();
            }

            public float getDistance(int index) {
                return distance.get(index);
            }

            public List<LaneExtInfo> getLaneExtInfoList() {
                return laneExtInfo;
            }
        }

        public static final class CustomizedText {
            public int type;
            public String text = "";

            public int getType() {
                return type;
            }

            public String getText() {
                return text;
            }
        }

        public static final class BusLaneInfo {
            public List<String> validTimeZone = new ArrayList<>();
            public List<CustomizedText> texts = new ArrayList<>();

            public List<String> getValidTimeZoneList() {
                return validTimeZone;
            }

            public List<CustomizedText> getTextsList() {
                return texts;
            }
        }

        public static final class SupplementaryBroadcast {
            public String templateSpeech = "";
            public int sdistToTurn;
            public int edistToTurn;
            public int type;

            public String getTemplateSpeech() {
                return templateSpeech;
            }

            public int getSdistToTurn() {
                return sdistToTurn;
            }

            public int getEdistToTurn() {
                return edistToTurn;
            }

            public int getType() {
                return type;
            }
        }

        public static final class GuidePoint {
            public int type;
            public int priority;
            public Coord coord = new Coord();
            public double disToEvent;
            public int limitSpeed;
            public String speech = "";
            public String templateSpeech = "";
            public List<Float> distance = new ArrayList<>();
            public BusLaneInfo busLaneInfo = new BusLaneInfo();
            public List<SupplementaryBroadcast> supplementaryBroadcast = new ArrayList<>();

            public int getType() {
                return type;
            }

            public int getPriority() {
                return priority;
            }

            public Coord getCoord() {
                return coord;
            }

            public double getDisToEvent() {
                return disToEvent;
            }

            public int getLimitSpeed() {
                return limitSpeed;
            }

            public String getSpeech() {
                return speech;
            }

            public String getTemplateSpeech() {
                return templateSpeech;
            }

            public int getDistanceCount() {
                return distance.size();
            }

            public float getDistance(int index) {
                return distance.get(index);
            }

            public BusLaneInfo getBusLaneInfo() {
                return busLaneInfo;
            }

            public List<SupplementaryBroadcast> getSupplementaryBroadcastList() {
                return supplementaryBroadcast;
            }
        }

        public static final class ZoomPoint {
            public int type;
            public Coord coord = new Coord();
            public float startDistance;
            public float endDistance;
            public float minZoom;
            public float maxZoom;

            public int getType() {
                return type;
            }

            public Coord getCoord() {
                return coord;
            }

            public float getStartDistance() {
                return startDistance;
            }

            public float getEndDistance() {
                return endDistance;
            }

            public float getMinZoom() {
                return minZoom;
            }

            public float getMaxZoom() {
                return maxZoom;
            }
        }
    }
}
