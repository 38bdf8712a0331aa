package com.quareria.spacey.sensorraw;

/**
 * 攀岩传感器原始数据采集的集中配置：二进制格式参数、阈值、服务地址。
 */
@SuppressWarnings("unused")
public final class SensorRawConfig {
  private SensorRawConfig() {
  }

  // ============ 服务地址 ============
  public static final String prodApiUrl = "http://api.example/";

  // ============ 二进制格式 ============

  /** 魔数："SPX1" 的 int32 形式。 */
  public static final int MAGIC = 0x53505831;
  public static final byte VERSION = 1;

  // ============ 传感器类型定义（8 bit） ============
  public static final byte TYPE_PRESSURE = 1;   // 气压 values: hPa, altitude(m)
  public static final byte TYPE_ACC = 2;        // 原始加速度 x,y,z (m/s^2) —— 含重力
  public static final byte TYPE_GYRO = 3;       // 陀螺仪 x,y,z (rad/s)
  public static final byte TYPE_MAG = 4;        // 磁场 x,y,z (uT)
  public static final byte TYPE_STEP = 5;       // values: totalSteps(累计), stepDelta(增量)
  public static final byte TYPE_GPS = 6;        // values: lat, lng, altitude(m), speed(m/s), accuracy(m)
  public static final byte TYPE_LINEAR_ACC = 7; // 线性加速度(去重力) x,y,z (m/s^2)
  public static final byte TYPE_MARKER = 9;     // 事件标记：1=进入暂停, 0=退出暂停

  // ============ 编码 ============

  /** encoding：float 放大后存 int32 定点。 */
  public static final byte ENC_INT32_FIXED = 2;
  /** encoding：int16 定点。 */
  public static final byte ENC_INT16_FIXED = 1;
  /** encoding：IEEE 754 float32。 */
  public static final byte ENC_FLOAT32 = 0;

  /** float 定点缩放因子。 */
  public static final int SCALE_FLOAT = 10000;
  /** 累计整数定点缩放因子（不改变数值）。 */
  public static final int SCALE_STEP = 1;

  // ============ 采集 ============

  public static final int DEFAULT_SAMPLE_RATE = 10; // Hz
  public static final String DIR_NAME = "sensor_raw";
  public static final String SEG_SUFFIX = ".bin";
  public static final String PACK_SUFFIX = ".spx.gz";

  /** SensorManager.registerListener 的采样间隔 (us)。 */
  public static final int SENSOR_INTERVAL_US = 100_000;
  /** maxReportLatencyUs：允许传感器批量回调的最大延迟 (us)。 */
  public static final int SENSOR_MAX_REPORT_LATENCY_US = 2_000_000;

  /** 落盘批量阈值。 */
  public static final int FLUSH_ROW_THRESHOLD = 500;
  public static final long FLUSH_INTERVAL_MS = 5_000L;
  /**
   * Equal to the report latency, so each drain usually sees at most one batch per sensor.
   */
  public static final long BATCH_DRAIN_INTERVAL_MS = 2_000L;

  // ============ 上传 ============

  public static final int DEFAULT_MIN_FLOORS = 10;
  public static final int DEFAULT_MAX_DISK_MB = 200;
  public static final int DEFAULT_MAX_KEEP_DAYS = 1;
  public static final int DEFAULT_MAX_TRY = 2;
}
