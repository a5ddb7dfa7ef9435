/*
 * Reads and writes values directly on an Android Parcel and lays out keyed sections.
 * writeKeyHeader reserves an int for the section length and writes the key, and patchLength later
 * fills that length in. skipToKey walks the section headers between position and endPosition.
 * createChild makes a writer that shares the parcel and the method and class maps, so nested
 * values go into the same buffer. Each read must mirror its write: booleans are ints, and byte
 * arrays carry a length prefix.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class ParcelWriter extends BaseParcel {

  public final Parcel parcel;

  public final int startPosition;

  public final int endPosition;

  public final String indent;

  /**
   * Maps each key to the data position of its reserved length slot, which patchLength reads back.
   */
  public final SparseIntArray offsets = new SparseIntArray();

  /**
   * -1 means no section is open, so patchLength does nothing until the first writeKeyHeader.
   */
  public int currentKey = -1;

  /**
   * The key most recently read by skipToKey; it starts at -1 so no real non-negative key matches
   * before a header is read.
   */
  public int nextKey = -1;

  public int position;

  public ParcelWriter(Parcel p) {
    this(p, p.dataPosition(), p.dataSize(),
        "", new ObservableTagMap<String, Method>(), new ObservableTagMap<String, Method>(),
        new ObservableTagMap<String, Class>());
  }

  public ParcelWriter(Parcel p, int start, int end,
      String ind, ObservableTagMap<String, Method> readMethods,
      ObservableTagMap<String, Method> writeMethods,
      ObservableTagMap<String, Class> classes) {
    super(readMethods, writeMethods, classes);
    parcel = p;
    startPosition = start;
    endPosition = end;
    position = startPosition;
    indent = ind;
  }

  @Override
  public void writeInt(int num) {
    parcel.writeInt(num);
  }

  @Override
  public void writeString(String string) {
    parcel.writeString(string);
  }

  @Override
  public void writeBoolean(boolean f) {
    parcel.writeInt(f ? 1 : 0);
  }

  @Override
  public void writeCharSequence(CharSequence charSequence) {
    TextUtils.writeToParcel(charSequence, parcel , 0);
  }

  @Override
  public void writeParcelable(Parcelable parcelable) {
    parcel.writeParcelable(parcelable, 0);
  }

  /**
   * A null array is written as length -1 and an empty array as length 0, so readByteArray returns
   * null for the first and a zero-length array for the second.
   */
  @Override
  public void writeByteArray(byte[] data) {
    if (data != null) {
      parcel.writeInt(data.length);
      parcel.writeByteArray(data);
    } else {
      parcel.writeInt(-1);
    }
  }

  @Override
  public int readInt() {
    return parcel.readInt();
  }

  @Override
  public String readString() {
    return parcel.readString();
  }

  @Override
  public boolean readBoolean() {
    return parcel.readInt() != 0;
  }

  @Override
  public CharSequence readCharSequence() {
    return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
  }

  @Override
  public <T extends Parcelable> T readParcelable() {
    return parcel.readParcelable(getClass().getClassLoader());
  }

  @Override
  public byte[] readByteArray() {
    int len = parcel.readInt();
    if (len < 0) {
      return null;
    } else {
      byte[] data = new byte[len];
      parcel.readByteArray(data);
      return data;
    }
  }

  /**
   * Seeks back to the open section's slot, writes the distance to the current end, then restores
   * the position. Example: header at 100 and data ending at 140 gives length 40, covering the
   * 4-byte length, the 4-byte key and 32 payload bytes. The last section gets its length only when
   * patchLength is called again.
   */
  @Override
  public void patchLength() {
    if (currentKey >= 0) {
      int starter = offsets.get(currentKey);
      int totalSize = parcel.dataPosition();
      parcel.setDataPosition(starter);
      parcel.writeInt(totalSize - starter);
      parcel.setDataPosition(totalSize);
    }
  }

  @Override
  public void writeKeyHeader(int key) {
    // Closes the previous section before opening a new one, so one call here ends one section and
    // starts the next.
    patchLength();
    currentKey = key;
    offsets.put(key, parcel.dataPosition());
    writeInt(0);  // reserve the position for the 'length'
    writeInt(key);
  }

  @Override
  public BaseParcel createChild() {
    // A child keeps the parent's end bound while the parent has not advanced; otherwise the
    // parent's current scan position becomes the child's limit.
    final int childEndPosition = position == startPosition ? endPosition : position;
    return new ParcelWriter(
        parcel, parcel.dataPosition(), childEndPosition,
        indent + "  ", readMethods, writeMethods, classes);
  }

  @Override
  public boolean skipToKey(int key) {
    // check if we already found the key for this writer
    while (position < endPosition && nextKey != key) {

      // The early exit compares decimal strings, not numbers. For key 5, a previously read key 12
      // does not stop the scan because "12" sorts before "5", but a read key 7 does.
      if (String.valueOf(nextKey).compareTo(String.valueOf(key)) > 0) {
        return false;
      }

      // set the position and get the object size
      parcel.setDataPosition(position);
      int objectLength = parcel.readInt();
      nextKey = parcel.readInt();
      // The stored length includes its own header, so adding it moves position straight to the
      // next section's length slot.
      position += objectLength;
    }

    return nextKey == key;
  }
}
