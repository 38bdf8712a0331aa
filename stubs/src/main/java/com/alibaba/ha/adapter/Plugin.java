// Stand-in for Aliyun EMAS HA's Plugin.
package com.alibaba.ha.adapter;

public enum Plugin {
    crashreporter,
    tlog
}
