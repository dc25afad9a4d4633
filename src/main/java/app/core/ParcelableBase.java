/*
 * An abstract base that adds nothing to Parcelable, so subclasses must implement its
 * parcel-writing methods themselves.
 */
package app.core;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
}
