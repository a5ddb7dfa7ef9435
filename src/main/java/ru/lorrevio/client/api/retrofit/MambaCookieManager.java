package ru.lorrevio.client.api.retrofit;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.lorrevio.client.MambaApplication;

import unnamed.AppLog;

/**
 * Модифицированный CookieManager
 * Изменен алгоритм хранилища: Куки хранятся в Shared Preferences приложения
 */
public class MambaCookieManager extends CookieManager {

    /**
     * Created lazily by ensureInstance(). It stays null until getInstance() or ensureInstance()
     * runs.
     */
    public static MambaCookieManager instance;

    public MambaCookieManager(SharedPrefsCookieStore cookieStore, CookiePolicy cookiePolicy) {
        super(cookieStore, cookiePolicy);
    }

    /**
     * Получение инстанса клиента куки
     * @return MambaCookieManager
     */
    public static MambaCookieManager getInstance() {
        ensureInstance();
        return instance;
    }

    /**
     * Хранилище кук
     * Для каждого хоста хранится список ключей кук через запятую
     * Каждая кука хранится отдельно в формате cookie_<ключ> - закодированное значение
     */
    public static class SharedPrefsCookieStore implements CookieStore {

        public final SharedPreferences prefs;

        // Куки, хранимые в оперативной памяти для CookieStore
        public final HashMap<String, ConcurrentHashMap<String, HttpCookie>> cookiesByHost;

        /**
         * Стандартный конструктор
         * @param context контекст приложения
         */
        public SharedPrefsCookieStore(Context context) {
            // The file holds only this store's entries, which removeAll()
            // relies on.
            this.prefs = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
            cookiesByHost = new HashMap<>();

            // Инициализация хранилища оперативной памяти для куки
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                // Every value in the file is cast to String. A cookie_ entry holds hex with no
                // comma, so its whole value is looked up as a name. No cookie_ key matches it, and
                // it is dropped at the null check below.
                if (((String) entry.getValue() == null) || ((String) entry.getValue()).startsWith("cookie_")) {
                    continue;
                }

                // Host entries hold comma-joined cookie keys, so a key that contains a comma would
                // be split and never found.
                for (String cookieName : TextUtils.split((String) entry.getValue(), ",")) {
                    String encodedCookie = prefs.getString("cookie_" + cookieName, null);
                    if (encodedCookie == null) {
                        continue;
                    }

                    // An entry that fails to decode is skipped here and stays in prefs.
                    HttpCookie decodedCookie = decodeCookie(cookieName, encodedCookie);
                    if (decodedCookie == null) {
                        continue;
                    }

                    if (!cookiesByHost.containsKey(entry.getKey())) {
                        cookiesByHost.put(entry.getKey(), new ConcurrentHashMap<String, HttpCookie>());
                    }
                    cookiesByHost.get(entry.getKey()).put(cookieName, decodedCookie);
                }
            }
        }

        /**
         * Преобразование массива в hex-последовательность
         * @param bytes массив байт
         * @return hex-последовательность
         */
        public String toHex(byte[] bytes) {
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Masking gives 0..255 and padding keeps two digits. For example, byte 10 gives
                // "0A" and byte -1 gives "FF".
                int i = b & 0xFF;
                if (i < 0x10) sb.append('0');
                sb.append(Integer.toHexString(i));
            }
            return sb.toString().toUpperCase(Locale.US);
        }

        /**
         * Добавление в хранилище
         * @param uri точка доступа запроса
         * @param cookie кука
         */
        @Override
        public void add(URI uri, HttpCookie cookie) {
            synchronized (this) {
                String name = getCookieKey(uri, cookie);

                // An expired cookie is removed from the in-memory map and from prefs.
                if (cookie.hasExpired()) {
                    if (cookiesByHost.containsKey(uri.getHost())) {
                        cookiesByHost.get(uri.getHost()).remove(name);

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.remove("cookie_" + name);
                        editor.putString(uri.getHost(), TextUtils.join(",", cookiesByHost.get(uri.getHost()).keySet()));
                        editor.apply();
                    }
                } else {
                    if (!cookiesByHost.containsKey(uri.getHost())) {
                        cookiesByHost.put(uri.getHost(), new ConcurrentHashMap<String, HttpCookie>());
                    }
                    cookiesByHost.get(uri.getHost()).put(name, cookie);

                    SharedPreferences.Editor editor = prefs.edit();
                    // Rewrites the host's whole key list on each add, so it always matches the
                    // in-memory map.
                    editor.putString(uri.getHost(), TextUtils.join(",", cookiesByHost.get(uri.getHost()).keySet()));
                    editor.putString("cookie_" + name, encodeCookie(new SerializableHttpCookie(cookie)));
                    editor.apply();
                }
            }
        }

        /**
         * Преобразование ключа для куки
         * @param uri точка доступа
         * @param cookie кука
         * @return ключ
         */
        public String getCookieKey(URI uri, HttpCookie cookie) {
            // The uri is not used. The key is name plus domain. A cookie "sid" with no domain gets
            // the key "sidnull".
            return cookie.getName() + cookie.getDomain();
        }

        /**
         * Декодировка куки из key-value формата в Cookie
         * @param cookieName имя куки
         * @param encodedCookie значение куки
         * @return received Cookie
         * @see HttpCookie
         */
        public HttpCookie decodeCookie(String cookieName, String encodedCookie) {
            byte[] bytes = hexToBytes(cookieName, encodedCookie);
            if (bytes == null) {
                return null;
            }

            ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
            HttpCookie cookie = null;
            try {
                ObjectInputStream ois = new ObjectInputStream(bis);
                // Any failure, including a cast to the wrong class, is logged and yields null.
                cookie = ((SerializableHttpCookie) ois.readObject()).getCookie();
            } catch (Exception e) {
                AppLog.errorWithThrowable("PersistentCookieStore", "IOException in decodeCookie",
                        new CorruptedCookieException(cookieName, encodedCookie, e));
            }

            return cookie;
        }

        /**
         * Кодирование куки из Cookie-формата в key-value формат
         * @param cookie сам объект куки
         * @return hex-строка
         */
        public String encodeCookie(SerializableHttpCookie cookie) {
            if (cookie == null)
                return null;
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            try {
                ObjectOutputStream outputStream = new ObjectOutputStream(os);
                outputStream.writeObject(cookie);
            } catch (IOException e) {
                AppLog.errorWithThrowable("PersistentCookieStore", "IOException in encodeCookie", e);
                return null;
            }

            return toHex(os.toByteArray());
        }

        /**
         * Преобразование hex-строки в массив байт
         * @param cookieName имя куки
         * @param hexString hex-строка
         * @return массив байт
         */
        public byte[] hexToBytes(String cookieName, String hexString) {
            if (hexString == null || hexString.isEmpty()) {
                return null;
            }

            int len = hexString.length();

            // Two hex digits make one byte, so an odd length cannot be decoded.
            if ((len & 1) != 0) {
                AppLog.errorWithThrowable("PersistentCookieStore", "hexStringToByteArray: odd length " + len + ", skip corrupted cookie", new CorruptedCookieException(cookieName, hexString));
                return null;
            }

            byte[] data = new byte[len / 2];
            for (int i = 0; i < len; i += 2) {
                int high = Character.digit(hexString.charAt(i), 16);
                int low = Character.digit(hexString.charAt(i + 1), 16);
                if (high < 0 || low < 0) {
                    AppLog.errorWithThrowable("PersistentCookieStore", "hexStringToByteArray: non-hex at " + i, new CorruptedCookieException(cookieName, hexString));
                    return null;
                }

                // "7F" gives 7*16+15 = 127. "FF" gives 255, which the cast turns into -1.
                // Character.digit accepts both cases.
                data[i / 2] = (byte) (high * 16 + low);
            }

            return data;
        }

        /**
         * Получение куки по URI
         * @param uri точка доступа
         * @return список кук
         */
        @Override
        public List<HttpCookie> get(URI uri) {
            List<HttpCookie> cookies = new ArrayList<HttpCookie>();
            synchronized (this) {
                // Matches the exact host only. There is no domain-suffix or path matching.
                if (cookiesByHost.containsKey(uri.getHost())) cookies.addAll(cookiesByHost.get(uri.getHost()).values());
            }
            return cookies;
        }

        /**
         * Получение всех кук
         * @return список кук
         */
        @Override
        public List<HttpCookie> getCookies() {
            List<HttpCookie> cookies = new ArrayList<HttpCookie>();
            synchronized (this) {
                for (String host : cookiesByHost.keySet()) {
                    cookies.addAll(cookiesByHost.get(host).values());
                }
            }

            return cookies;
        }

        /**
         * Возвращает все URI для кук
         * @return список URI
         */
        @Override
        public List<URI> getURIs() {
            ArrayList<URI> uris = new ArrayList<URI>();
            synchronized (this) {
                for (String host : cookiesByHost.keySet()) {
                    try {
                        // A bare host parses as a URI with only a path. Hosts that fail to parse are
                        // left out.
                        uris.add(new URI(host));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }

            return uris;
        }

        /**
         * Удаление куки из хранилища
         * @param uri точка доступа
         * @param cookie само куки
         * @return true - в случае успеха, false - в любом другом случае
         */
        @Override
        public boolean remove(URI uri, HttpCookie cookie) {
            synchronized (this) {
                String name = getCookieKey(uri, cookie);
                if (cookiesByHost.containsKey(uri.getHost()) && cookiesByHost.get(uri.getHost()).containsKey(name)) {
                    cookiesByHost.get(uri.getHost()).remove(name);

                    SharedPreferences.Editor editor = prefs.edit();
                    if (prefs.contains("cookie_" + name)) {
                        editor.remove("cookie_" + name);
                    }
                    // The host entry is rewritten even when it becomes empty. The empty inner map
                    // stays in memory.
                    editor.putString(uri.getHost(), TextUtils.join(",", cookiesByHost.get(uri.getHost()).keySet()));
                    editor.apply();

                    return true;
                } else {
                    return false;
                }
            }
        }

        /**
         * Удаление всех кук из хранилища
         * @return true - в любом случае
         */
        @Override
        public boolean removeAll() {
            synchronized (this) {
                SharedPreferences.Editor editor = prefs.edit();
                // Clears the whole prefs file, not just the cookie_ keys.
                editor.clear();
                editor.apply();
                cookiesByHost.clear();
                return true;
            }
        }
    }

    /**
     * Класс-обертка для кук.
     * Добавлена возможность конвертации из сохраненного формата
     */
    public static class SerializableHttpCookie implements Serializable {
        /**
         * Must stay unchanged, or stored cookies fail to deserialize and get skipped on load.
         */
        private static final long serialVersionUID = 6374381323722046732L;

        /**
         * Both fields are transient, so only writeObject/readObject decide the stored bytes. After
         * reading, cookie is null and getCookie() returns decodedCookie.
         */
        public transient final HttpCookie cookie;
        public transient HttpCookie decodedCookie;

        /**
         * Стандартный конструктор
         * @param cookie само куки
         */
        public SerializableHttpCookie(HttpCookie cookie) {
            this.cookie = cookie;
        }

        // Чтение из хранилища
        private void readObject(ObjectInputStream in)
                throws IOException, ClassNotFoundException
        {
            // The read order and types must match writeObject exactly, for example readLong for
            // writeLong. Any change breaks previously stored cookies.
            String name = (String)in.readObject();
            String value = (String)in.readObject();
            decodedCookie = new HttpCookie(name, value);

            decodedCookie.setComment((String)in.readObject());
            decodedCookie.setCommentURL((String)in.readObject());
            decodedCookie.setDomain((String)in.readObject());
            decodedCookie.setMaxAge(in.readLong());
            decodedCookie.setPath((String)in.readObject());
            decodedCookie.setPortlist((String)in.readObject());
            decodedCookie.setVersion(in.readInt());
            decodedCookie.setSecure(in.readBoolean());
            decodedCookie.setDiscard(in.readBoolean());
        }

        // Запись в хранилище
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.writeObject(cookie.getName());
            out.writeObject(cookie.getValue());

            out.writeObject(cookie.getComment());
            out.writeObject(cookie.getCommentURL());
            out.writeObject(cookie.getDomain());
            out.writeLong(cookie.getMaxAge());
            out.writeObject(cookie.getPath());
            out.writeObject(cookie.getPortlist());
            out.writeInt(cookie.getVersion());
            out.writeBoolean(cookie.getSecure());
            out.writeBoolean(cookie.getDiscard());
        }

        /**
         * Получение куки
         * @return текущий экземпляр (в случае, если десериализации не было) или декодированное куки
         * @see HttpCookie
         */
        public HttpCookie getCookie() {
            HttpCookie bestCookie = cookie;
            if (decodedCookie != null) {
                bestCookie = decodedCookie;
            }
            return bestCookie;
        }
    }

    /**
     * Создаёт инстанс, если его ещё нет
     */
    public static void ensureInstance() {
        if(instance == null) {
            instance = new MambaCookieManager(new SharedPrefsCookieStore(MambaApplication.getContext()), CookiePolicy.ACCEPT_ALL);
            // An already-installed default handler is kept. In that case this instance is used
            // only by callers of getInstance().
            if (CookieHandler.getDefault() == null) {
                CookieHandler.setDefault(instance);
            }
        }
    }

    /**
     * Получение куки объекта
     * @param cookieName имя куки
     * @param domain домен
     * @return само куки
     */
    public HttpCookie getCookie(String cookieName, String domain) {
        for (HttpCookie httpCookie: getCookieStore().getCookies()) {
            String cookieDomain = httpCookie.getDomain();

            // This is a plain suffix test on the domain string. The first match in map iteration
            // order is returned.
            if (httpCookie.getName().equals(cookieName) && !TextUtils.isEmpty(cookieDomain) && cookieDomain.endsWith(domain)) {
                return httpCookie;
            }
        }

        return null;
    }

    /**
     * Возвращает значение куки по его идентификатору
     * @param cookieName имя куки
     * @param domain домен
     * @return значение кука
     */
    public String getCookieValue(String cookieName, String domain) {

        HttpCookie cookie = getCookie(cookieName, domain);
        if (cookie != null) {
            return cookie.getValue();
        }

        // A missing cookie gives "" rather than null.
        return "";
    }
}
