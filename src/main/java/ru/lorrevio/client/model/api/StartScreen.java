/*
 * Start screen choice, read by Gson from "Search" or "Voting".
 */
package ru.lorrevio.client.model.api;

import com.google.gson.annotations.SerializedName;

public enum StartScreen {
	
	@SerializedName("Search")
	SEARCH ,
	
	@SerializedName("Voting")
	VOTING

}
