// Stands in for the Brimetec EngagementAnalytics SDK's Ext (extra value slots).
package jp.co.brimetec.engagementanalytics;

public class Ext {

    public enum Type {
        EXT1
    }
}
