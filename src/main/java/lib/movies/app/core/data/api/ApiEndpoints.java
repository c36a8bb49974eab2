package lib.movies.app.core.data.api;

/**
 * Addresses of the app's server and of the search API. All of them are built from one setting,
 * the system property "app.server", which by default points at the stand-in server on this
 * machine (stubs/server).
 */
public class ApiEndpoints {

    public static final String SERVER_URL = System.getProperty("app.server", "http://127.0.0.1:8765/");

    /** The remote config that ActivitySplash reads. */
    public static final String BASE_URL = SERVER_URL + "config.json";

    /** The home rows that HomeFragment reads. */
    public static final String apiUrl = SERVER_URL + "home.json";

    public static final String latestUrl = SERVER_URL + "latest.json";

    public static final String mostWatchUrl = SERVER_URL + "mostwatch.json";

    /** The full list of one genre: append the genre id. */
    public static final String genreUrl = SERVER_URL + "genre.json?id=";

    /** TMDB's search API, the base of SearchApi. */
    public static final String searchUrl = SERVER_URL + "3/search/";

    /** TMDB's poster images: append a poster_path. */
    public static final String imageUrl = SERVER_URL + "t/p/w500";
}
