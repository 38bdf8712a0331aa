/*
 * Singleton strategy whose passThrough hands the route context to delegate.postprocess and returns
 * that result. The constructor allows only one instance, so callers must use getInstance, which
 * creates it lazily through the holder class.
 */
package com.huawei.hms.navi.navisdk;

public final class DefaultProcessor
        extends BaseStrategy {
    public static volatile boolean INSTANCE_CREATED = false;

    public static final class InstanceHolder {
        public static final DefaultProcessor INSTANCE = new DefaultProcessor();
    }

    public DefaultProcessor() {
        if (INSTANCE_CREATED) {
            throw new RuntimeException("the instance has been created!");
        }
        INSTANCE_CREATED = true;
    }

    public static DefaultProcessor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final RouteContext passThrough(RouteContext ctx) {
        return delegate.postprocess(ctx);
    }
}
