/*
 * Interest entry with a category title and two selection flags: the value last accepted from the
 * API and the value currently chosen. The two can diverge until the change is committed or
 * reverted.
 */
package ru.lorrevio.client.v2.database.model;

public final class UserInterest {

	public final long id;

    public final String interestTitle;
    public final String categoryTitle;

    /**
     * apiIsSelectedValue is the committed value; isCurrentIsSelectedValue is the pending one that
     * the edit methods below change.
     */
    public boolean apiIsSelectedValue;
    public boolean isCurrentIsSelectedValue;

    public long timeStamp = 0;

    public UserInterest(long id, String interestTtile, String categoryTitle, boolean apiIsSelectedValue, boolean isCurrentIsSelectedValue, long timeStamp) {
        this.id = id;
        this.interestTitle = interestTtile;
        this.categoryTitle = categoryTitle;
        this.apiIsSelectedValue = apiIsSelectedValue;
        this.isCurrentIsSelectedValue = isCurrentIsSelectedValue;
        this.timeStamp = timeStamp;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public long getId() {
        return id;
    }

    public String getInterestTitle() {
        return interestTitle;
    }

    public boolean isApiIsSelectedValue() {
        return apiIsSelectedValue;
    }

    public boolean isCurrentIsSelectedValue() {
		return isCurrentIsSelectedValue;
	}

	public void setCurrentIsSelectedValue(boolean isSelectedValue) {
		this.isCurrentIsSelectedValue = isSelectedValue;
	}

	/**
	 * Example: with both flags false, this sets the current flag to true; doValueChange then
	 * copies it into apiIsSelectedValue, while undoValueChange would instead reset it to false.
	 */
	public void invertValueChange() {
		isCurrentIsSelectedValue = !isCurrentIsSelectedValue;
	}

	public void doValueChange() {
        apiIsSelectedValue = isCurrentIsSelectedValue;
	}

    public void undoValueChange() {
        isCurrentIsSelectedValue = apiIsSelectedValue;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

}
