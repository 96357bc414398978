// Stand-in for the doodle library's DoodleParams (cn.hzw.doodle), which no registry serves: the
// fields that HomeFragment sets, carried in an intent.
package cn.hzw.doodle;

import java.io.Serializable;

/**
 * Serializable here; the library's class is Parcelable.
 */
public class DoodleParams implements Serializable {
    public boolean mIsFullScreen;
    public float mPaintUnitSize;
    public int mPaintColor;
    public boolean mSupportScaleItem;
}
