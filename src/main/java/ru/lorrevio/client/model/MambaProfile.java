/*
 * Holds one member profile as public fields that are filled in two ways: extract reads them from a
 * JSON object, and the Parcel constructor rebuilds them from what writeToParcel wrote, so a
 * profile can be passed between Android components. extract hands lists and nested objects to
 * helper methods, which replace the lookFor, gifts and questionGroups lists and the lastHitSource
 * object only when their keys are present; interestsSection is likewise updated only when its key
 * holds an object. The Parcel constructor and writeToParcel must handle the fields in exactly the
 * same order and with the same types, and Recipient appends its own fields after them. The getters
 * and isBoy, isGirl, isDeleted and hasLastVisit derive simple answers from the parsed fields.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.question.ProfileQuestionGroup;

/**
 * Описание профиля участника
 */
public class MambaProfile implements MambaModel {

    public int userId;
    public String name;
    public int age;
    public String sexIcon;
    public String zodiacName;
    public String zodiacIcon;
    public String city;
    public String region;
    public String country;
    /**
     * Starts empty so that readStringList in the Parcel constructor and exstractLookForCriterias
     * can fill it in place; neither path assigns a new list.
     */
    public List<String> lookFor = new ArrayList<String>();
    public boolean isVip;
    public int vipDaysLeft;
    public boolean isReal;
    public float accountBalance;
    public String place;
    public String placeHint;
    public boolean placeOn;
    public String viewsPerWeek;
    public String viewsPerMonth;
    public int photosCount;
    public int eroticPhotosCount;
    public int ratingPhotosCount;
    public String smallPhotoUrl;
    public String mediumPhotoUrl;
    public String hugePhotoUrl;
    public String squarePhotoUrl;
    public boolean erotic;
    public int totalGiftCount;
    /**
     * Created here, like gifts below, because readList and the extract helpers add into the
     * existing list rather than creating one.
     */
    public List<ProfileQuestionGroup> questionGroups = new ArrayList<ProfileQuestionGroup>();
    public List<Gift> gifts = new ArrayList<Gift>();
    public String aboutMe;
    public String lookForWithAge;
    public int updated;
    public boolean isInFavorite;
    public boolean isInIgnored;
    public int totalGiftsCount;
    public int contactId;
    public String distance;
    public String metro;
    public boolean isErotic;
    public boolean isOnline;
    public String isOnlineString;
    /**
     * extract stores -1 when the JSON has no lastHit key, which keeps that case apart from a real
     * value of 0.
     */
    public long lastHit;
    public LastHitSource lastHitSource;
    public boolean isDeleted;
    public boolean isBot;
    public String iconName;
    public String lastVisit;
    public boolean isInvisible;

    /**
     * Created eagerly so extract can call interestsSection.extract without a null check; the
     * Parcel constructor replaces it with the object read from the parcel.
     */
    public InterestsSection interestsSection = new InterestsSection();

    public MambaProfile() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field on one side only shifts every later read, including the Recipient fields
     * that follow.
     */
    public MambaProfile(final Parcel in) {
        userId = in.readInt();
        name = in.readString();
        age = in.readInt();
        sexIcon = in.readString();
        zodiacName = in.readString();
        zodiacIcon = in.readString();
        city = in.readString();
        region = in.readString();
        country = in.readString();
        in.readStringList(lookFor);
        // Booleans travel as ints: writeToParcel writes 1 for true and 0 for false, and any value
        // other than 1 reads back as false.
        isVip = in.readInt() == 1;
        vipDaysLeft = in.readInt();
        isReal = in.readInt() == 1;
        accountBalance = in.readFloat();
        place = in.readString();
        placeHint = in.readString();
        placeOn = in.readInt() == 1;
        viewsPerWeek = in.readString();
        viewsPerMonth = in.readString();
        photosCount = in.readInt();
        eroticPhotosCount = in.readInt();
        ratingPhotosCount = in.readInt();
        smallPhotoUrl = in.readString();
        mediumPhotoUrl = in.readString();
        hugePhotoUrl = in.readString();
        squarePhotoUrl = in.readString();
        erotic = in.readInt() == 1;
        totalGiftCount = in.readInt();
        // readList appends into the list created at field initialisation; the class loader is
        // passed so the element classes can be found while unparceling.
        in.readList(questionGroups, ProfileQuestionGroup.class.getClassLoader());
        in.readList(gifts, Gift.class.getClassLoader());
        aboutMe = in.readString();
        lookForWithAge = in.readString();
        updated = in.readInt();
        isInFavorite = in.readInt() == 1;
        isInIgnored = in.readInt() == 1;
        totalGiftsCount = in.readInt();
        contactId = in.readInt();
        distance = in.readString();
        metro = in.readString();
        isErotic = in.readInt() == 1;
        isOnline = in.readInt() == 1;
        isOnlineString = in.readString();
        lastHit = in.readLong();
        // Reads back null when lastHitSource was null at write time, which is the case when
        // extract never saw a lastHitSource key.
        lastHitSource = in.readParcelable(LastHitSource.class.getClassLoader());
        isDeleted = in.readInt() == 1;
        isBot = in.readInt() == 1;
        iconName = in.readString();
        lastVisit = in.readString();
        isInvisible = in.readInt() == 1;

        // Written last by writeToParcel, so this must stay the final read.
        interestsSection = in.readParcelable(InterestsSection.class.getClassLoader());
    }

    /**
     * A subclass such as Recipient calls this first and then writes its own fields after these.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(userId);
        dest.writeString(name);
        dest.writeInt(age);
        dest.writeString(sexIcon);
        dest.writeString(zodiacName);
        dest.writeString(zodiacIcon);
        dest.writeString(city);
        dest.writeString(region);
        dest.writeString(country);
        dest.writeStringList(lookFor);
        dest.writeInt(isVip ? 1 : 0);
        dest.writeInt(vipDaysLeft);
        dest.writeInt(isReal ? 1 : 0);
        dest.writeFloat(accountBalance);
        dest.writeString(place);
        dest.writeString(placeHint);
        dest.writeInt(placeOn ? 1 : 0);
        dest.writeString(viewsPerWeek);
        dest.writeString(viewsPerMonth);
        dest.writeInt(photosCount);
        dest.writeInt(eroticPhotosCount);
        dest.writeInt(ratingPhotosCount);
        dest.writeString(smallPhotoUrl);
        dest.writeString(mediumPhotoUrl);
        dest.writeString(hugePhotoUrl);
        dest.writeString(squarePhotoUrl);
        dest.writeInt(erotic ? 1 : 0);
        dest.writeInt(totalGiftCount);
        dest.writeList(questionGroups);
        dest.writeList(gifts);
        dest.writeString(aboutMe);
        dest.writeString(lookForWithAge);
        dest.writeInt(updated);
        dest.writeInt(isInFavorite ? 1 : 0);
        dest.writeInt(isInIgnored ? 1 : 0);
        dest.writeInt(totalGiftsCount);
        dest.writeInt(contactId);
        dest.writeString(distance);
        dest.writeString(metro);
        dest.writeInt(isErotic ? 1 : 0);
        dest.writeInt(isOnline ? 1 : 0);
        dest.writeString(isOnlineString);
        dest.writeLong(lastHit);
        dest.writeParcelable(lastHitSource, flags);
        dest.writeInt(isDeleted ? 1 : 0);
        dest.writeInt(isBot ? 1 : 0);
        dest.writeString(iconName);
        dest.writeString(lastVisit);
        dest.writeInt(isInvisible ? 1 : 0);

        dest.writeParcelable(interestsSection, flags);
    }

    /**
     * Most fields are overwritten on every call through opt getters, so a missing key gives 0,
     * false or an empty string instead of an exception. Some are left untouched when their key is
     * absent: isBot and iconName, isOnline and isOnlineString, the three lists, lastHitSource and
     * interestsSection, so a second call with partial JSON keeps their earlier values.
     * JSONException can still escape from the helpers when a present key holds the wrong type.
     */
    @Override
    public void extract(final JSONObject object) throws JSONException {

        // iconName is read only inside this branch, so it is refreshed only when the JSON carries
        // a bot key.
        if (object.has("bot")) {
            isBot = object.optBoolean("bot");
            iconName = object.optString("iconName");
        }
        userId = object.optInt("userId");
        name = object.optString("name");
        age = object.optInt("age");
        sexIcon = object.optString("sexIcon");
        zodiacName = object.optString("zodiacName");
        zodiacIcon = object.optString("zodiacIcon");
        city = object.optString("city");
        region = object.optString("region");
        country = object.optString("country");

        exstractLookForCriterias(object);

        isVip = object.optBoolean("isVip");
        vipDaysLeft = object.optInt("vipDaysLeft");
        isReal = object.optBoolean("isReal");
        // A missing key gives 0, and a value such as 12.5 is narrowed to the float 12.5f.
        accountBalance = (float) object.optDouble("accountBalance", 0);
        place = object.optString("place");
        placeHint = object.optString("placeHint");
        placeOn = object.optBoolean("placeOn");
        viewsPerWeek = object.optString("viewsPerWeek");
        viewsPerMonth = object.optString("viewsPerMonth");
        photosCount = object.optInt("photosCount");
        eroticPhotosCount = object.optInt("eroticPhotosCount");
        ratingPhotosCount = object.optInt("ratingPhotosCount");
        smallPhotoUrl = object.optString("smallPhotoUrl");
        mediumPhotoUrl = object.optString("mediumPhotoUrl");
        hugePhotoUrl = object.optString("hugePhotoUrl");
        squarePhotoUrl = object.optString("squarePhotoUrl");
        erotic = object.optBoolean("erotic");
        totalGiftCount = object.optInt("totalGiftCount");

        extractGifts(object);
        extractQuestionsGroups(object);

        aboutMe = object.optString("aboutme");
        lookForWithAge = object.optString("lookForWithAge");
        updated = object.optInt("updated");
        isInFavorite = object.optBoolean("isInFavorite");
        isInIgnored = object.optBoolean("isInIgnored");
        // Reads the same totalGiftCount key as the totalGiftCount field above, so both fields hold
        // the same value after extract.
        totalGiftsCount = object.optInt("totalGiftCount");
        contactId = object.optInt("contactId");
        distance = object.optString("distance");
        metro = object.optString("metro");
        // Uses the same erotic key as the erotic field, so the two booleans match after extract.
        isErotic = object.optBoolean("erotic");
        // Without an isOnline key both online fields keep their previous values instead of being
        // reset to false and empty.
        if (object.has("isOnline")) {
            isOnline = object.optBoolean("isOnline");
            isOnlineString = object.optString("isOnlineString");
        }

        lastHit = object.optLong("lastHit", -1);

        extractLastHitSource(object);

        isDeleted = object.optBoolean("deleted");
        lastVisit = object.optString("lastVisit");
        isInvisible = object.optBoolean("invisible");

        // The instanceof check skips a null or non-object interests value, leaving
        // interestsSection as it was instead of throwing from getJSONObject.
        if (object.has("interests") && object.get("interests") instanceof JSONObject) {
            JSONObject interests = object.getJSONObject("interests");
            interestsSection.extract(interests);
        }
    }

    /**
     * Builds a fresh LastHitSource only when the key exists; getJSONObject throws if the value is
     * not an object, and without the key the previous value, possibly null, remains.
     */
    private void extractLastHitSource(final JSONObject object) throws JSONException {
        if (object.has("lastHitSource")) {
            lastHitSource = new LastHitSource();
            lastHitSource.extract(object.getJSONObject("lastHitSource"));
        }
    }

    /**
     * Replaces the entries in lookFor when the key is present. optString turns non-string elements
     * into strings.
     */
    private void exstractLookForCriterias(final JSONObject object) throws JSONException {
        // The list is cleared before getJSONArray runs, so a lookFor value that is not an array
        // throws and leaves the list empty.
        if (object.has("lookFor")) {
            lookFor.clear();
            JSONArray result = object.getJSONArray("lookFor");

            final int size = result.length();
            for (int i = 0; i < size; i++) {
                lookFor.add(result.optString(i));
            }
        }
    }

    /**
     * Replaces gifts when the key is present. A non-object element throws and stops the loop, with
     * the earlier gifts already added.
     */
    private void extractGifts(final JSONObject object) throws JSONException {
        if (object.has("gifts")) {
            gifts.clear();
            JSONArray result = object.getJSONArray("gifts");
            final int size = result.length();
            for (int i = 0; i < size; i++) {
                JSONObject giftObject = result.getJSONObject(i);
                Gift gift = new Gift();
                gift.extract(giftObject);
                gifts.add(gift);
            }
        }
    }

    /**
     * Follows the same pattern as extractGifts: clears questionGroups, then parses each element
     * with ProfileQuestionGroup.extract; a non-object element throws with the earlier groups
     * already added.
     */
    private void extractQuestionsGroups(final JSONObject object) throws JSONException {
        if (object.has("questionGroups")) {
            questionGroups.clear();
            JSONArray avArray = object.getJSONArray("questionGroups");
            final int size = avArray.length();
            for (int i = 0; i < size; i++) {
                JSONObject questionsGroupObject = avArray.getJSONObject(i);
                ProfileQuestionGroup simpleQuestionGroup = new ProfileQuestionGroup();
                simpleQuestionGroup.extract(questionsGroupObject);
                questionGroups.add(simpleQuestionGroup);
            }
        }
    }

    /**
     * TextUtils.equals accepts null, so a null or unrecognised sexIcon makes both isBoy and isGirl
     * return false.
     */
    public boolean isBoy() {
        return TextUtils.equals(sexIcon, "boy");
    }

    public boolean isGirl() {
        return TextUtils.equals(sexIcon, "girl");
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getSquarePhotoUrl() {
        return squarePhotoUrl;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isVip() {
        return isVip;
    }

    public boolean isInvisible() {
        return isInvisible;
    }

    public long getLastHit() {
        return lastHit;
    }

    public LastHitSource getLastHitSource() {
        return lastHitSource;
    }

    public String getZodiacName() {
        return zodiacName;
    }

    /**
     * Joins with a comma and a space: country "A" and city "B" give "A, B"; a null field prints as
     * the text null, and two empty strings from extract give ", ".
     */
    public String getCountryWithCity() {
        return country + ", " + city;
    }

    public static final Parcelable.Creator<MambaProfile> CREATOR = new Parcelable.Creator<MambaProfile>() {
        public MambaProfile createFromParcel(final Parcel in) {
            return new MambaProfile(in);
        }

        public MambaProfile[] newArray(final int size) {
            return new MambaProfile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Also reports true for a zero userId, which includes a profile extracted from JSON without a
     * userId key, since optInt then returns 0.
     */
    public boolean isDeleted() {
        return isDeleted || userId == 0;
    }

    /**
     * Equality uses only userId, age and name; getClass makes a Recipient never equal a plain
     * MambaProfile, even with the same three values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MambaProfile that = (MambaProfile) o;

        if (age != that.age) return false;
        if (userId != that.userId) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;

        return true;
    }

    /**
     * Combines the same three fields as equals, so equal objects get equal hashes; e.g. userId 5,
     * null name and age 30 give 5, then 31*5+0 = 155, then 31*155+30 = 4835.
     */
    @Override
    public int hashCode() {
        int result = userId;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + age;
        return result;
    }

    /**
     * TextUtils.isEmpty is true for null and for the empty string extract stores when lastVisit is
     * missing.
     */
    public boolean hasLastVisit() {
        return !TextUtils.isEmpty(lastVisit);
    }
}
