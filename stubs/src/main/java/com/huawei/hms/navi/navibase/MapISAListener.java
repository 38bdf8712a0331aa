// Stand-in for the navi base MapISAListener: receives ISA (speed assist) results.
package com.huawei.hms.navi.navibase;

public interface MapISAListener {
    void onISAInfoUpdate(Object isaInfo);
}
