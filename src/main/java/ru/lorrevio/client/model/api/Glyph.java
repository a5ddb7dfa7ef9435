package ru.lorrevio.client.model.api;

import java.util.Random;

import unnamed.JsonFieldName;

/**
 * toString() returns the same code as the annotation, for example "kiss".
 */
public enum Glyph {
	
	@JsonFieldName("fire")
	FIRE("fire"),

	@JsonFieldName("heart")
	HEART("heart"),

	@JsonFieldName("kiss")
	KISS("kiss"),

	@JsonFieldName("smile")
	SMILE("smile"),
	
	@JsonFieldName("star")
	STAR("star"),

	@JsonFieldName("surprise")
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
