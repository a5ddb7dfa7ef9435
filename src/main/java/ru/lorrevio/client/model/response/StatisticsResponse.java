/*
 * Parses a statistics reply into named periods, each with a total and per-key visit counts, plus a
 * Bundle of lexeme strings, and carries the result across Parcels. extract walks the "periods"
 * object, builds one StatisticsPeriod per key, and lets each one split its own object into a total
 * and Period entries. It then copies the "lexemes" object key by key into the Bundle. Each Parcel
 * constructor reads fields in the order its matching writeToParcel writes them, so the two must
 * change together.
 */
package ru.lorrevio.client.model.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

public class StatisticsResponse implements MambaModel{

	//частичная отдача с сервера
	public List<StatisticsPeriod> periods = new ArrayList<StatisticsResponse.StatisticsPeriod>();
	/**
	 * Maps each lexeme key to its string; putString on a repeated key keeps the last value.
	 */
	public Bundle lexemes = new Bundle();
	
	/**
	 * Appends to periods rather than replacing it, so a second call on the same object adds the
	 * periods again. A missing section leaves its field untouched.
	 */
	@Override
	public void extract(JSONObject data) throws JSONException {		
		
		//статистика
		if (data.has("periods")) {
			
			JSONObject periodsObject = data.getJSONObject("periods");
			
			//все объекты периодов
			Iterator<String> it = periodsObject.keys();
			
			//Берем все переменные значения
			while (it.hasNext()) {
				String key = it.next();			
				
				StatisticsPeriod period = new StatisticsPeriod(key);
				
				//выбранный период
				JSONObject periodObject = periodsObject.getJSONObject(key);
				// A JSONException from a malformed period ends extract, and periods added on
				// earlier passes of the loop stay in the list.
				period.extract(periodObject);
								
				periods.add(period);
			}	
			
		}
		
		//лексемы
		if (data.has("lexemes")) {
			JSONObject lexemesObject = data.getJSONObject("lexemes");
			
			//Все объекты лексем
			Iterator<String> lit = lexemesObject.keys();
			
			while (lit.hasNext()) {
				String key = lit.next();
				String value = lexemesObject.getString(key);
									
				//Добавим лексему в словарь
				lexemes.putString(key, value);
				
			}
		}

	}

		

	//Группировка значений
	public static class StatisticsPeriod implements MambaModel {
		
		/**
		 * Название периода
		 */
		public String name;
		
		/**
		 * Общее количество просмотров за период
		 */
		public int totalVisits;
		
		/**
		 * Список значений посещаемости
		 */
		public List<Period> periodList = new ArrayList<StatisticsResponse.Period>();
		
		public StatisticsPeriod(String name) {
			super();
			this.name = name;
		}
		
		/**
		 * Splits the period object: the "total" key fills totalVisits and every other key becomes
		 * a Period. For {"total":10,"day":3,"week":7} this gives totalVisits 10 and two Periods,
		 * day=3 and week=7. The total is taken as sent, not summed from the entries.
		 */
		@Override
		public void extract(JSONObject data) throws JSONException {
			
			Iterator<String> it = data.keys();
			
			while (it.hasNext()) {
				 String key = it.next();
				 				 
				 //общее количество просмотров
				 if (key.equals("total")) {
					 totalVisits = data.getInt(key);
				 } else {
					 Period period = new Period();
					 period.periodSource = key;
					 period.periodValue = data.getInt(key);
					 				 
					 periodList.add(period);
				 }
								 
			}			
		}		
	
		//parcelable
		
		public static final Parcelable.Creator<StatisticsPeriod> CREATOR
			= new Parcelable.Creator<StatisticsPeriod>() {
				@Override
				public StatisticsPeriod createFromParcel(Parcel in) {
					return new StatisticsPeriod(in);
				}

				@Override
				public StatisticsPeriod[] newArray(int size) {
					return new StatisticsPeriod[size];
				}
			};

		/**
		 * Reads name, total and list in the order writeToParcel writes them; reordering either
		 * side misreads the Parcel.
		 */
		public StatisticsPeriod(Parcel in) {
			this.name = in.readString();
			this.totalVisits = in.readInt();						
			// readList fills the field's existing empty list, using Period's class loader to
			// rebuild the elements.
			in.readList(this.periodList, Period.class.getClassLoader());
		}

		
		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.name);
			dest.writeInt(this.totalVisits);
			dest.writeList(this.periodList);
		}

	}
	
	/**
	 * Группировка класса периода
	 */
	
	public static class Period implements MambaModel {
		/**
		 * Источник (ключ) значения
		 */
		private String periodSource;
		
		/**
		 * Количество просмотров/посещений
		 */
		private Integer periodValue;


		public String getPeriodSource() {
			return periodSource;
		}

		public Integer getPeriodValue() {
			return periodValue;
		}

		/**
		 * Does nothing: StatisticsPeriod.extract sets periodSource and periodValue directly, which
		 * it may do because both classes nest in StatisticsResponse.
		 */
		@Override
		public void extract(JSONObject data) {
		}
		
		//parcelable
		public static final Parcelable.Creator<Period> CREATOR
		 = new Parcelable.Creator<Period>() {
			@Override
			public Period createFromParcel(Parcel in) {
				return new Period(in);
			}
			
			@Override
			public Period[] newArray(int size) {
				return new Period[size];
			}
		};
		
		@Override
		public int describeContents() {
			return 0;
		}
		
		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeString(this.periodSource);
			out.writeInt(this.periodValue);											
		}	
		
		public Period(Parcel in) {
			this.periodSource = in.readString();
			this.periodValue = in.readInt();		
		}

		/**
		 * Used by StatisticsPeriod.extract, which fills both fields right after construction.
		 */
		public Period() {			
		}

	}
	
	//Parcbelable
	public static final Parcelable.Creator<StatisticsResponse> CREATOR = new Parcelable.Creator<StatisticsResponse>() {
		
		@Override
		public StatisticsResponse[] newArray(int size) {
			return new StatisticsResponse[size];
		}
		
		@Override
		public StatisticsResponse createFromParcel(Parcel source) {
			return new StatisticsResponse(source);
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {		
		// periods is written before lexemes, and the Parcel constructor reads them back in that
		// order.
		out.writeList(this.periods);
		out.writeBundle(this.lexemes);
	}	
	
	/**
	 * Constructor for Parcel
	 * @param in (Parcel)
	 */
	public StatisticsResponse(Parcel in) {
		in.readList(this.periods, StatisticsPeriod.class.getClassLoader());
		this.lexemes = in.readBundle(String.class.getClassLoader());
	}
	
	public StatisticsResponse() {
	}

}
