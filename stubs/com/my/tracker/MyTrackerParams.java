// Stand-in for the MyTracker SDK's user parameters (see MyTracker): the setters the app calls.
package com.my.tracker;

public final class MyTrackerParams {

    private String customUserId;
    private int age;
    private int gender;
    private String email;

    public MyTrackerParams setCustomUserId(String customUserId) {
        this.customUserId = customUserId;
        return this;
    }

    public MyTrackerParams setAge(int age) {
        this.age = age;
        return this;
    }

    public MyTrackerParams setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public MyTrackerParams setEmail(String email) {
        this.email = email;
        return this;
    }
}
