package ru.lorrevio.client.model.api;

import unnamed.JsonFieldName;

public enum StartScreen {
	
	@JsonFieldName("Search")
	SEARCH ,
	
	@JsonFieldName("Voting")
	VOTING

}
