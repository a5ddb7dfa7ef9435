/*
 * Plain holder of named integer counters in public fields; each stays 0 until it is assigned.
 */
package ru.lorrevio.client.v2.network.api.data.hitlist;

public class StatisticsCounter {
	
	public int hitlist;
	public int diary;
	public int gifts;
	public int photoline;
	public int placecard;
	public int travel;
	public int search;
	public int messenger;
	public int direct;
	public int mobile;
	public int encounters;
	public int total;
	public int application;
}
