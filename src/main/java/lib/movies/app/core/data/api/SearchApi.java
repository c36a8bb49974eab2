/*
 * Declares the movie and tv search calls. Each sends the API key, the query text and a page number
 * as query parameters, and its body maps to MovieResponse or TvResponse.
 */
package lib.movies.app.core.data.api;

import lib.movies.app.core.data.response.MovieResponse;
import lib.movies.app.core.data.response.TvResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * TMDB's search endpoints, relative to ApiEndpoints.searchUrl.
 */
public interface SearchApi {

    @GET("movie")
    Call<MovieResponse> searchMovies(@Query("api_key") String apiKey, @Query("query") String query,
                                     @Query("page") int page);

    @GET("tv")
    Call<TvResponse> searchTvShows(@Query("api_key") String apiKey, @Query("query") String query,
                                   @Query("page") int page);
}
