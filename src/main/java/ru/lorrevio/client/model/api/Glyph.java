package ru.lorrevio.client.model.api;

import java.util.Random;

import com.google.gson.annotations.SerializedName;

/**
 * toString() returns the same code as the annotation, for example "kiss".
 */
public enum Glyph {
	
	@SerializedName("fire")
	FIRE("fire"),

	@SerializedName("heart")
	HEART("heart"),

	@SerializedName("kiss")
	KISS("kiss"),

	@SerializedName("smile")
	SMILE("smile"),
	
	@SerializedName("star")
	STAR("star"),

	@SerializedName("surprise")
	SURPRISE("surprise");

	/**
	 * Код глифа
	 */
	private final String mGlyph;

	/**
	 * Конструктор {@code Glyph}
	 * @param glyph Код глифа
	 */
	private Glyph(String glyph) {
		this.mGlyph = glyph;
	}

	/**
	 * Возвращает случайный глиф
	 * @return Возвращает случайный глиф
	 */
	public static Glyph getRandomGlyph() {
		int glyphIndex = new Random().nextInt(values().length);
		return values()[glyphIndex];
	}

	@Override
	public String toString() {
		return mGlyph;
	}

}
