package cn.Draremex.zjs5112;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
