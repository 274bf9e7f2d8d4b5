/*
 * Parcelable pair of left and right strings, so it can travel in an Intent or Bundle.
 */
package com.ci123.bcmng.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UniversalInnerModel implements Parcelable
{
    public String left;
    public String right;

    /**
     * CREATOR is the static field Android looks up to rebuild instances; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<UniversalInnerModel> CREATOR = new Parcelable.Creator<UniversalInnerModel>()
    {
        @Override
        public UniversalInnerModel[] newArray(int size)
        {
            return new UniversalInnerModel[size];
        }

        @Override
        public UniversalInnerModel createFromParcel(Parcel in)
        {
            return new UniversalInnerModel(in);
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Write order must match the read order in the Parcel constructor, left then right;
        // changing only one side swaps the values.
        dest.writeString(left);
        dest.writeString(right);
    }

    /**
     * Leaves both fields null; writeString accepts null and readString gives null back.
     */
    public UniversalInnerModel()
    {

    }

    public UniversalInnerModel(Parcel in)
    {
        this.left = in.readString();
        this.right = in.readString();
    }
}
