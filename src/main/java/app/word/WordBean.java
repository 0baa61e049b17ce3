/*
 * Word entry with an id, a title, content and a creation time, stored as a Room row and passed as
 * a Parcelable. equals and hashCode cover all four fields. writeToParcel writes the fields in the
 * same order that CREATOR reads them, which is what lets a parcel round trip rebuild an equal
 * bean.
 */
package app.word;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WordBean implements Parcelable {

    /**
     * Android finds this static CREATOR field by name to rebuild WordBean instances from a Parcel.
     */
    public static final WordBeanCreator CREATOR = new WordBeanCreator(null);
    public String id;
    public String title;
    public String content;
    public long createTime;

    /**
     * id is checked and throws if null; title and content may be null.
     */
    public WordBean(String id, String title, String content, long createTime) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.title = title;
        this.content = content;
        this.createTime = createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordBean)) {
            return false;
        }
        WordBean wordBean = (WordBean) obj;
        if (!Intrinsics.areEqual(this.id, wordBean.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, wordBean.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, wordBean.content)) {
            return false;
        }
        return this.createTime == wordBean.createTime;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: a null title or content adds 0, and the long time is
        // folded by xoring its high and low halves, so createTime 1 contributes 1.
        int idHash = this.id.hashCode() * 31;
        String titleValue = this.title;
        int withTitle = (idHash + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        String contentValue = this.content;
        int contentHash = contentValue != null ? contentValue.hashCode() : 0;
        long time = this.createTime;
        return ((withTitle + contentHash) * 31) + ((int) (time ^ (time >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WordBean(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", createTime=");
        builder.append(this.createTime);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order id, title, content, createTime must match the read order in
        // createFromParcel, or fields land in the wrong place.
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeLong(this.createTime);
    }

    public static final class WordBeanCreator implements Parcelable.Creator {
        public WordBeanCreator(DefaultConstructorMarker marker) {
        }

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            // A null id read back becomes an empty string because the constructor rejects null
            // ids.
            if (readString == null) {
                readString = "";
            }
            return new WordBean(readString, parcel.readString(), parcel.readString(), parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int size) {
            return new WordBean[size];
        }
    }
}
