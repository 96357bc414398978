/*
 * Maps a fixed set of channel names to integer ids, and looks up the id for the channel named by
 * the app's umeng_appkey string resource.
 */
package com.evrizo.drawing.entity;

import com.evrizo.drawing.App;
import com.evrizo.drawing.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

public final class ChannelIdConfig {

    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    private static final HashMap<String,Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei", 8),
            TuplesKt.to("vivo", 9),
            TuplesKt.to("xiaomi", 11),
            TuplesKt.to("oppo", 12),
            TuplesKt.to("tecent", 13),
            TuplesKt.to("wandoujia", 14),
            TuplesKt.to("three", 15),
            TuplesKt.to("baidu", 16),
            TuplesKt.to("honor", 21),
            TuplesKt.to("meizu", 17)
    );

    private ChannelIdConfig() {
    }

    /**
     * Returns null when the resource's value is not one of the ten keys, because HashMap.get finds
     * no match; the match is exact and case-sensitive.
     */
    public static Integer getValue(){
        String channel = App.getContext().getString(R.string.umeng_appkey);
        return values.get(channel);
    }

}
