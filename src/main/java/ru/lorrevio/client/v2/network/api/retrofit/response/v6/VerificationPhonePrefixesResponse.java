/*
 * Gson response that reads a list of letter groups under key "d", each group holding a letter and
 * its countries. isEmpty checks the groups directly, while getPhonePrefixes exposes them as
 * IPhonePrefixInfo through a list it builds once and caches.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.api.v6.Country;
import ru.lorrevio.client.v2.network.api.data.verification.IPhonePrefixInfo;
import ru.lorrevio.client.v2.network.api.data.verification.IRealPhonePrefixes;

import com.google.gson.annotations.SerializedName;

public class VerificationPhonePrefixesResponse extends RetrofitResponseApi6 implements IRealPhonePrefixes {

    @SerializedName("d")
    private List<VerificationPhonePrefix> mPrefixes;

    /**
     * Filled lazily by getPhonePrefixes rather than from JSON.
     */
    private List<IPhonePrefixInfo> mPrefixesReadOnly;

    @Override
    public boolean isEmpty() {
        // Returns false as soon as one group has a non-null, non-empty country list; null groups
        // and null lists are skipped. For example, [null, group with no countries] gives true, and
        // one group with one country gives false.
        if (mPrefixes != null && !mPrefixes.isEmpty()) {
            for (VerificationPhonePrefix item : mPrefixes) {
                if (item != null && VerificationPhonePrefix.extractCountries(item) != null
                        && !VerificationPhonePrefix.extractCountries(item).isEmpty()) {
                    return false;
                }
            }
        }

        return true;
    }

    public class VerificationPhonePrefix implements IPhonePrefixInfo {

        @SerializedName("letter")
        private String mLetter;

        @SerializedName("countries")
        private List<Country> mCountries;

        private VerificationPhonePrefix() {}

        /**
         * Returns the raw list without copying; isEmpty uses it to read countries through the
         * outer instance.
         */
        public static List extractCountries(VerificationPhonePrefix prefix) {
            return prefix.mCountries;
        }

        @Override
        public List<Country> getCountries() {
            return mCountries;
        }

        @Override
        public String getLetter() {
            return mLetter;
        }
    }

    @Override
    public List<IPhonePrefixInfo> getPhonePrefixes() {
        // Builds the copy only on the first call, so later calls return the same instance. Changes
        // to mPrefixes made after that first call are not reflected.
        if (null == mPrefixesReadOnly) {
            mPrefixesReadOnly = new ArrayList<>();

            // A missing "d" key yields an empty list instead of null.
            if (null != mPrefixes) {
                mPrefixesReadOnly.addAll(mPrefixes);
            }
        }

        return mPrefixesReadOnly;
    }
}
