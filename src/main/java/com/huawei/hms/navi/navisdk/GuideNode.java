/*
 * Holds one guidance item as public mutable fields: start and end PlanePoints, text, thresholds,
 * timing, and speech and broadcast settings. The default constructor supplies fresh points and
 * GuideState.NOTHING. Nodes sort by sortKey and are equal when timestamp and sortKey both match.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.BroadcastingType;
import com.huawei.map.navigate.guideengine.common.consts.GuideSpeechType;

import java.util.Objects;

public final class GuideNode implements Comparable {
    public PlanePoint startPoint;
    public int groupId = -1;
    public short code;
    public String label = "";
    public int threshold = 1000;
    public GuideState guideState;
    public int repeatCount = 4;
    public int priority = 0;
    public boolean isTimed = false;
    public double speedMetersPerSecond = 0.0d;
    public boolean isMuted = false;
    public boolean isSpeaking = false;
    public int groupFlag = 0;
    public String text = "";
    public int level = 10;
    public long timestamp = -1;
    public int laneIndex = 0;
    public int stepIndex = 0;
    public GuideSpeechType speechType = GuideSpeechType.GUIDE_SPEECH_STAKE_BE2;
    public int sortKey = 0;
    public BroadcastingType broadcastType = BroadcastingType.MANEUVER_POINT;
    public double distanceMeters = 0.0d;
    public PlanePoint endPoint;
    public boolean isRepeated = false;

    public GuideNode() {
        this.startPoint = new PlanePoint();
        this.endPoint = new PlanePoint();
        this.guideState = GuideState.NOTHING;
    }

    /**
     * Copies every field except code, isTimed, speedMetersPerSecond, isMuted and isSpeaking, which
     * keep their declared defaults in the copy. Points go through PlanePoint's copy constructor,
     * so the copy never shares the original's PlanePoint objects.
     */
    public GuideNode(GuideNode other) {
        this.priority = other.priority;
        this.groupFlag = other.groupFlag;
        this.text = other.text;
        this.startPoint = new PlanePoint(other.startPoint);
        this.endPoint = new PlanePoint(other.endPoint);
        this.groupId = other.groupId;
        this.level = other.level;
        this.label = other.label;
        this.threshold = other.threshold;
        this.repeatCount = other.repeatCount;
        this.timestamp = other.timestamp;
        this.laneIndex = other.laneIndex;
        this.stepIndex = other.stepIndex;
        this.speechType = other.speechType;
        this.sortKey = other.sortKey;
        this.broadcastType = other.broadcastType;
        this.distanceMeters = other.distanceMeters;
        this.isRepeated = other.isRepeated;
        this.guideState = other.guideState;
    }

    public final int getSortKey() {
        return this.sortKey;
    }

    public final int getGuideGroupId() {
        return this.groupId;
    }

    public final short getCode() {
        return this.code;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getThreshold() {
        return this.threshold;
    }

    public final PlanePoint getStartPoint() {
        return this.startPoint;
    }

    public final int getLevel() {
        return this.level;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object o) {
        GuideNode another = (GuideNode) o;
        if (another == null) {
            return 1;
        }
        return Integer.compare(this.sortKey, another.sortKey);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GuideNode)) {
            return false;
        }
        GuideNode guideNode = (GuideNode) o;
        return this.timestamp == guideNode.timestamp && this.sortKey == guideNode.sortKey;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.timestamp), Integer.valueOf(this.sortKey));
    }
}
