/*
 * Reads a promo banner object from a JSON stream field by field into PromoMambaBanner and writes
 * it back in the same shape. "launchKey" and "title" map to fields of the same name, "url" maps to
 * urlClick, and inside "icons" only the "96x96" entry is kept, as urlBanner. Every other key, at
 * either level, is skipped with skipValue so unknown data does not break the parse.
 */
package ru.lorrevio.client.api.retrofit;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import ru.lorrevio.client.model.promo.PromoMambaBanner;

/**
 * Класс для корректного парсинга данных от сервера
 */
public class PromoMambaBannerTypeAdapter extends TypeAdapter<PromoMambaBanner> {

    @Override
    public PromoMambaBanner read(JsonReader in) throws IOException {
        PromoMambaBanner promoMambaBanner = new PromoMambaBanner();
        in.beginObject();
        while (in.hasNext()) {
            String key = in.nextName();
            switch (key) {
                case "launchKey":
                    promoMambaBanner.launchKey = in.nextString();
                    break;
                case "title":
                    promoMambaBanner.title = in.nextString();
                    break;
                case "url":
                    promoMambaBanner.urlClick = in.nextString();
                    break;
                case "icons":
                    // The icons object must be consumed fully, through its endObject, before the
                    // outer loop reads the next name.
                    in.beginObject();
                    while (in.hasNext()) {
                        String size = in.nextName();
                        if (size.equals("96x96")) {
                            promoMambaBanner.urlBanner = in.nextString();
                        } else {
                            in.skipValue();
                        }
                    }
                    in.endObject();
                    break;
                default:
                    in.skipValue();
            }
        }
        in.endObject();
        return promoMambaBanner;
    }

    @Override
    public void write(JsonWriter out, PromoMambaBanner value) throws IOException {
        // Writes the same keys read() understands, so a written banner reads back with the same
        // four values.
        out.beginObject()
                .name("title").value(value.title)
                .name("launchKey").value(value.launchKey)
                .name("url").value(value.urlClick)
                .name("icons")
                    .beginObject()
                        .name("96x96").value(value.urlBanner)
                    .endObject()
                .endObject();
    }
}
