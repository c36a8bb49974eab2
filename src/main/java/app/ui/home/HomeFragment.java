/*
 * Builds a scrolling home screen of horizontal movie rows from a single network response.
 * onCreateView inflates the layout and looks up every row's container, list and button. It then
 * creates fresh empty lists, lays each list out horizontally, and wires row taps to other screens.
 * When a network is available it starts GenreLoadTask on the endpoint URL. The task hides the
 * content behind a progress bar, fetches the body off the main thread, and then, back on the main
 * thread, parses one JSON object into the fragment's lists and a few static ids before calling
 * setAdapters to bind filled rows and hide empty ones. onDestroyView cancels the task so that a
 * late result is not applied to a view that has gone.
 */
package app.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.movies.stream.app.data.common.ChannelItem;
import com.movies.stream.app.data.common.SpacingItemDecoration;
import com.movies.stream.app.ui.adapter.FeaturedAdapter;
import com.movies.stream.app.ui.adapter.GenreAdapter;

import com.evdelix.freehdmovies.app.ui.activity.ActivityGenre;
import com.evdelix.freehdmovies.app.ui.activity.ActivityLatest;
import com.evdelix.freehdmovies.app.ui.activity.ActivityMostWatch;
import com.evdelix.freehdmovies.app.ui.activity.ActivitySplash;
import com.yhdmoviefreehdmoviesfrees.app.R;

import java.util.ArrayList;

import lib.movies.app.core.data.api.ApiEndpoints;
import lib.net.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps its views, lists and adapters in public fields, so the inner task and the static
 * setAdapters read and write them directly rather than receiving them as arguments. Every view
 * field points into the view built by the latest onCreateView call, and the lists are replaced on
 * each call. Any code that touches these fields must therefore run after onCreateView has set
 * them.
 */
public class HomeFragment extends Fragment {

    public static int pageIndex;
    /**
     * Row containers. setAdapters shows or hides each one according to its list, and most also act
     * as the tap target that opens a full list screen. Three names differ from their lists:
     * horrorThrillerLayout holds the horror row, dramaRomanceLayout the drama row and
     * comedyCrimeLayout the comedy row. updateAppLayout is made visible in onCreateView only under
     * the ActivitySplash.bannerdepan check.
     */
    public RelativeLayout newReleaseLayout, mostWatchLayout, biographyLayout, crimeLayout,
            actionLayout,
            adventureLayout,
            animationLayout,
            sciFiLayout,
            familyLayout,
            fantasyLayout,
            historyLayout,
            musicalLayout,
            mysteryLayout,
            romanceLayout,
            sportLayout,
            thrillerLayout,
            warLayout,
            westernLayout,
            horrorThrillerLayout,
            dramaRomanceLayout,
            comedyCrimeLayout,
            documentaryLayout,
            updateAppLayout,
            updateLayout;

    /**
     * Horizontal lists, one per row. onCreateView gives each of them that it configures its own
     * LinearLayoutManager and the one shared spacing decoration. featuredRecycler is the only list
     * with a snap helper, and popularRecycler shows mostWatchList.
     */
    public RecyclerView actionRecycler, crimeRecycler, popularRecycler, newReleaseRecycler, adventureRecycler,
            animationRecycler,
            biographyRecycler,
            documentaryRecycler,
            familyRecycler,
            fantasyRecycler,
            historyRecycler,
            musicalRecycler,
            mysteryRecycler,
            romanceRecycler,
            sportRecycler,
            thrillerRecycler,
            warRecycler,
            westernRecycler,
            horrorRecycler,
            dramaRecycler,
            comedyRecycler,
            sciFiRecycler,
            categoryRecycler,
            featuredRecycler;

    /**
     * One list per row. Each is created empty in onCreateView, appended to by GenreLoadTask and
     * handed to an adapter by setAdapters. A list that is still empty when setAdapters runs hides
     * its row.
     */
    public ArrayList<ChannelItem>
            mostWatchList, newReleaseList, actionList, animationList, adventureList, biographyList, crimeList, documentaryList,
            familyList, fantasyList, historyList, musicalList, mysteryList, romanceList, sportList, thrillerList,
            warList, westernList, sciFiList, horrorList, dramaList, comedyList;

    /**
     * Static, so the value outlives this fragment instance and can be read from other classes. It
     * stays null until a load has parsed at least one item from the matching array. Each parse
     * loop assigns it once per item, so afterwards it holds the "cid" of the last element. An
     * empty array leaves whatever value an earlier load stored.
     */
    public static String adventureCid = null;
    /**
     * Set from the "sci-fi" array.
     */
    public static String sciFiCid = null;
    /**
     * Set from the "comedy" array.
     */
    public static String comedyCid = null;
    /**
     * Set from the "animation" array.
     */
    public static String animationCid =  null;
    /**
     * Set from the "action" array.
     */
    public static String actionCid = null;
    /**
     * Set from the "horror" array.
     */
    public static String horrorCid =  null;
    /**
     * Set from the "drama" array.
     */
    public static String dramaCid = null;

    /**
     * Outer vertical scroller that holds every row. The task hides it while loading and when the
     * response body is null or empty, and shows it otherwise.
     */
    public NestedScrollView frontHomeView;

    /**
     * Visible only from onPreExecute until onPostExecute; if the device is offline, no task runs
     * and this bar is never shown by this code.
     */
    public ProgressBar progressBar;
    /**
     * Filled from the "popular_channels" array, not from "mostwatch_channels". Unlike the genre
     * rows, its container is never hidden when the list is empty.
     */
    public ArrayList<ChannelItem> featuredList;

    /**
     * Shown only when the fetch returns a null or zero-length body, in place of frontHomeView.
     */
    public LinearLayout notFoundLayout;
    /** The load started by the current view, or null when offline. */
    public GenreLoadTask loadData;
    /**
     * A new adapter is assigned on every setAdapters call where the matching list is non-empty.
     * popularAdapter serves mostWatchList, and an empty list leaves the field's earlier reference
     * untouched.
     */
    public GenreAdapter popularAdapter, newReleaseAdapter, actionAdapter, adventureAdapter, crimeAdapter,
            animationAdapter,
            biographyAdapter,
            documentaryAdapter,
            familyAdapter,
            fantasyAdapter,
            historyAdapter,
            musicalAdapter,
            mysteryAdapter,
            romanceAdapter,
            sportAdapter,
            thrillerAdapter,
            warAdapter,
            westernAdapter,
            horrorAdapter,
            dramaAdapter,
            comedyAdapter,
            sciFiAdapter;

    /**
     * updateMessage receives ActivitySplash.textupdatedepan in onCreateView.
     */
    public TextView titleText, linkText, updateMessage;
    /**
     * appIcon is filled by Glide from ActivitySplash.logodepan, with the launcher icon as
     * placeholder.
     */
    public ImageView updatePicture, appIcon;
    /**
     * installButton gets its label from ActivitySplash.positivebut, and its click opens a store
     * page.
     */
    public Button dismissButton, updateButton, actionButton, adventureButton ,animationButton,
            sciFiButton, horrorThrillerButton, dramaRomanceButton, comedyCrimeButton, installButton;
    public RelativeLayout frontMsgLayout;

    /**
     * Public no-argument constructor, which the fragment framework needs in order to re-create the
     * fragment by reflection. All state is built in onCreateView instead of being passed in.
     */
    public HomeFragment() {

    }

    // Binds every non-empty list to its row and hides the rows that have no items.
    public static void setAdapters(HomeFragment fragment) {

        // new channel
        if (!fragment.newReleaseList.isEmpty()) {
            // Each row follows the same steps: build an adapter over the list with the host
            // activity as context, attach it, then show the container. An empty list sets the
            // container to GONE, so it takes no space in the vertical column.
            fragment.newReleaseAdapter = new GenreAdapter(fragment.getActivity(), fragment.newReleaseList);
            fragment.newReleaseRecycler.setAdapter(fragment.newReleaseAdapter);
            fragment.newReleaseLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so that an empty row leaves no gap between its
            // neighbours.
            fragment.newReleaseLayout.setVisibility(View.GONE);
        }

        // The most-watched row uses a differently named recycler and adapter: mostWatchList goes
        // into popularAdapter and is shown in popularRecycler.
        if (!fragment.mostWatchList.isEmpty()) {
            fragment.popularAdapter = new GenreAdapter(fragment.getActivity(), fragment.mostWatchList);
            fragment.popularRecycler.setAdapter(fragment.popularAdapter);
            fragment.mostWatchLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.mostWatchLayout.setVisibility(View.GONE);
        }

        // The featured row has no container toggle. With an empty list, featuredRecycler in a
        // fresh view gets no adapter and keeps the visibility the layout gave it.
        if (!fragment.featuredList.isEmpty()) {
            // This adapter is kept only in a local variable; no field refers to it afterwards.
            FeaturedAdapter featuredAdapter = new FeaturedAdapter(fragment.getActivity(), fragment.featuredList);
            fragment.featuredRecycler.setAdapter(featuredAdapter);
        }

        // From here on, every genre row has its own list, recycler, adapter field and container.
        // The names match for each row except the last three.
        if (!fragment.actionList.isEmpty()) {
            fragment.actionAdapter = new GenreAdapter(fragment.getActivity(), fragment.actionList);
            fragment.actionRecycler.setAdapter(fragment.actionAdapter);
            fragment.actionLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.actionLayout.setVisibility(View.GONE);
        }

        if (!fragment.adventureList.isEmpty()) {
            fragment.adventureAdapter = new GenreAdapter(fragment.getActivity(), fragment.adventureList);
            fragment.adventureRecycler.setAdapter(fragment.adventureAdapter);
            fragment.adventureLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.adventureLayout.setVisibility(View.GONE);
        }

        if (!fragment.animationList.isEmpty()) {
            fragment.animationAdapter = new GenreAdapter(fragment.getActivity(), fragment.animationList);
            fragment.animationRecycler.setAdapter(fragment.animationAdapter);
            fragment.animationLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.animationLayout.setVisibility(View.GONE);
        }

        if (!fragment.biographyList.isEmpty()) {
            fragment.biographyAdapter = new GenreAdapter(fragment.getActivity(), fragment.biographyList);
            fragment.biographyRecycler.setAdapter(fragment.biographyAdapter);
            fragment.biographyLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.biographyLayout.setVisibility(View.GONE);
        }

        // The crime row is bound in the same way, although the onCreateView setup groups its
        // recycler with the others.
        if (!fragment.crimeList.isEmpty()) {
            fragment.crimeAdapter = new GenreAdapter(fragment.getActivity(), fragment.crimeList);
            fragment.crimeRecycler.setAdapter(fragment.crimeAdapter);
            fragment.crimeLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.crimeLayout.setVisibility(View.GONE);
        }

        if (!fragment.documentaryList.isEmpty()) {
            fragment.documentaryAdapter = new GenreAdapter(fragment.getActivity(), fragment.documentaryList);
            fragment.documentaryRecycler.setAdapter(fragment.documentaryAdapter);
            fragment.documentaryLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.documentaryLayout.setVisibility(View.GONE);
        }


        if (!fragment.familyList.isEmpty()) {
            fragment.familyAdapter = new GenreAdapter(fragment.getActivity(), fragment.familyList);
            fragment.familyRecycler.setAdapter(fragment.familyAdapter);
            fragment.familyLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.familyLayout.setVisibility(View.GONE);
        }


        if (!fragment.fantasyList.isEmpty()) {
            fragment.fantasyAdapter = new GenreAdapter(fragment.getActivity(), fragment.fantasyList);
            fragment.fantasyRecycler.setAdapter(fragment.fantasyAdapter);
            fragment.fantasyLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.fantasyLayout.setVisibility(View.GONE);
        }


        if (!fragment.historyList.isEmpty()) {
            fragment.historyAdapter = new GenreAdapter(fragment.getActivity(), fragment.historyList);
            fragment.historyRecycler.setAdapter(fragment.historyAdapter);
            fragment.historyLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.historyLayout.setVisibility(View.GONE);
        }


        if (!fragment.musicalList.isEmpty()) {
            fragment.musicalAdapter = new GenreAdapter(fragment.getActivity(), fragment.musicalList);
            fragment.musicalRecycler.setAdapter(fragment.musicalAdapter);
            fragment.musicalLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.musicalLayout.setVisibility(View.GONE);
        }


        if (!fragment.mysteryList.isEmpty()) {
            fragment.mysteryAdapter = new GenreAdapter(fragment.getActivity(), fragment.mysteryList);
            fragment.mysteryRecycler.setAdapter(fragment.mysteryAdapter);
            fragment.mysteryLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.mysteryLayout.setVisibility(View.GONE);
        }

        if (!fragment.romanceList.isEmpty()) {
            fragment.romanceAdapter = new GenreAdapter(fragment.getActivity(), fragment.romanceList);
            fragment.romanceRecycler.setAdapter(fragment.romanceAdapter);
            fragment.romanceLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.romanceLayout.setVisibility(View.GONE);
        }


        if (!fragment.sportList.isEmpty()) {
            fragment.sportAdapter = new GenreAdapter(fragment.getActivity(), fragment.sportList);
            fragment.sportRecycler.setAdapter(fragment.sportAdapter);
            fragment.sportLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.sportLayout.setVisibility(View.GONE);
        }


        if (!fragment.thrillerList.isEmpty()) {
            fragment.thrillerAdapter = new GenreAdapter(fragment.getActivity(), fragment.thrillerList);
            fragment.thrillerRecycler.setAdapter(fragment.thrillerAdapter);
            fragment.thrillerLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.thrillerLayout.setVisibility(View.GONE);
        }


        if (!fragment.warList.isEmpty()) {
            fragment.warAdapter = new GenreAdapter(fragment.getActivity(), fragment.warList);
            fragment.warRecycler.setAdapter(fragment.warAdapter);
            fragment.warLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.warLayout.setVisibility(View.GONE);
        }


        if (!fragment.westernList.isEmpty()) {
            fragment.westernAdapter = new GenreAdapter(fragment.getActivity(), fragment.westernList);
            fragment.westernRecycler.setAdapter(fragment.westernAdapter);
            fragment.westernLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.westernLayout.setVisibility(View.GONE);
        }


        // sciFiLayout is a plain container here. Its tap opens ActivityGenre with Id "20".
        if (!fragment.sciFiList.isEmpty()) {
            fragment.sciFiAdapter = new GenreAdapter(fragment.getActivity(), fragment.sciFiList);
            fragment.sciFiRecycler.setAdapter(fragment.sciFiAdapter);
            fragment.sciFiLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.sciFiLayout.setVisibility(View.GONE);
        }


        // The horror list is shown in the container named horrorThrillerLayout. The pairing is
        // fixed only by this block.
        if (!fragment.horrorList.isEmpty()) {
            fragment.horrorAdapter = new GenreAdapter(fragment.getActivity(), fragment.horrorList);
            fragment.horrorRecycler.setAdapter(fragment.horrorAdapter);
            fragment.horrorThrillerLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.horrorThrillerLayout.setVisibility(View.GONE);
        }


        // The drama list is paired with dramaRomanceLayout.
        if (!fragment.dramaList.isEmpty()) {
            fragment.dramaAdapter = new GenreAdapter(fragment.getActivity(), fragment.dramaList);
            fragment.dramaRecycler.setAdapter(fragment.dramaAdapter);
            fragment.dramaRomanceLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.dramaRomanceLayout.setVisibility(View.GONE);
        }


        // The comedy list is paired with comedyCrimeLayout. It is the last row bound, and no
        // return value or flag signals that binding is done.
        if (!fragment.comedyList.isEmpty()) {
            fragment.comedyAdapter = new GenreAdapter(fragment.getActivity(), fragment.comedyList);
            fragment.comedyRecycler.setAdapter(fragment.comedyAdapter);
            fragment.comedyCrimeLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.comedyCrimeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the view, resets the lists and starts the load, returning the inflated layout. Every
     * field used by setAdapters and GenreLoadTask is assigned in this method. The task is started
     * only after the lists exist, so its appends always have a target.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to container itself.
        // Attaching it here as well would give the view a parent twice.
        View view = inflater.inflate(R.layout.fragment_dash, container, false);
        frontHomeView = view.findViewById(R.id.fronthome);
        frontMsgLayout = view.findViewById(R.id.msgfront);
        newReleaseRecycler = view.findViewById(R.id.rv_latest);
        actionRecycler = view.findViewById(R.id.rv_action);
        animationRecycler = view.findViewById(R.id.rv_animation);
        // getActivity() is non-null while onCreateView runs because the fragment is attached. The
        // title is set on the host activity, not on this fragment's view.
        getActivity().setTitle(R.string.app_name);
        progressBar = view.findViewById(R.id.progressBar);
        updateLayout = view.findViewById(R.id.l_update);
        notFoundLayout = view.findViewById(R.id.lyt_not_found);

        newReleaseLayout = view.findViewById(R.id.newrelease);
        mostWatchLayout = view.findViewById(R.id.mostwatch);
        biographyLayout = view.findViewById(R.id.biography);
        crimeLayout = view.findViewById(R.id.crime);

        actionLayout = view.findViewById(R.id.action);
        adventureLayout = view.findViewById(R.id.adventure);
        animationLayout = view.findViewById(R.id.animation);
        familyLayout = view.findViewById(R.id.family);
        fantasyLayout = view.findViewById(R.id.fantasy);
        historyLayout = view.findViewById(R.id.history);
        musicalLayout = view.findViewById(R.id.musical);
        mysteryLayout = view.findViewById(R.id.mystery);
        romanceLayout = view.findViewById(R.id.romance);
        sportLayout = view.findViewById(R.id.sport);
        warLayout = view.findViewById(R.id.war);
        westernLayout = view.findViewById(R.id.western);
        thrillerLayout = view.findViewById(R.id.thriller);
        sciFiLayout = view.findViewById(R.id.scifi);
        horrorThrillerLayout = view.findViewById(R.id.hororthriler);
        dramaRomanceLayout = view.findViewById(R.id.dramaromance);
        comedyCrimeLayout = view.findViewById(R.id.comedycrime);
        installButton = view.findViewById(R.id.installapp);
        documentaryLayout =  view.findViewById(R.id.documentary);

        // The static fields of ActivitySplash read in this method must already hold values when
        // the view is built. This one is checked here, and the others are read further down.
        updateAppLayout = view.findViewById(R.id.updateapp);
        // bannerdepan must be non-null here, since equals is called on it. When it differs from
        // "ada", updateAppLayout keeps the visibility set in the layout file.
        if (ActivitySplash.bannerdepan.equals("ada")){
            updateAppLayout.setVisibility(View.VISIBLE);
        }
        categoryRecycler = view.findViewById(R.id.rv_category);
        popularRecycler = view.findViewById(R.id.rv_populerwatch);
        adventureRecycler = view.findViewById(R.id.rv_adventure);
        biographyRecycler = view.findViewById(R.id.rv_biography);
        crimeRecycler = view.findViewById(R.id.rv_crime);
        familyRecycler = view.findViewById(R.id.rv_family);
        fantasyRecycler = view.findViewById(R.id.rv_fantasy);
        historyRecycler = view.findViewById(R.id.rv_history);
        musicalRecycler = view.findViewById(R.id.rv_musical);
        mysteryRecycler = view.findViewById(R.id.rv_mystery);
        romanceRecycler = view.findViewById(R.id.rv_romance);
        sportRecycler = view.findViewById(R.id.rv_sport);
        thrillerRecycler = view.findViewById(R.id.rv_thriller);
        warRecycler = view.findViewById(R.id.rv_war);
        westernRecycler = view.findViewById(R.id.rv_western);
        sciFiRecycler = view.findViewById(R.id.rv_scifi);
        horrorRecycler = view.findViewById(R.id.rv_horthri);
        dramaRecycler = view.findViewById(R.id.rv_drarom);
        comedyRecycler = view.findViewById(R.id.rv_comcrime);
        documentaryRecycler = view.findViewById(R.id.rv_documentary);
        featuredRecycler = view.findViewById(R.id.rv_featured);
        updatePicture = view.findViewById(R.id.pic_update);
        titleText = view.findViewById(R.id.psn);
        linkText = view.findViewById(R.id.link);
        updateMessage = view.findViewById(R.id.pesanupdate);
        appIcon = view.findViewById(R.id.icon);
        dismissButton = view.findViewById(R.id.dismiss);
        updateButton = view.findViewById(R.id.tomupdate);
        actionButton = view.findViewById(R.id.btn_action);
        adventureButton = view.findViewById(R.id.btn_adventure);
        animationButton = view.findViewById(R.id.btn_animation);
        sciFiButton = view.findViewById(R.id.btn_scifi);
        horrorThrillerButton = view.findViewById(R.id.btn_horthri);
        dramaRomanceButton = view.findViewById(R.id.btn_drarom);
        comedyCrimeButton = view.findViewById(R.id.btn_comcrime);


        // Lists are recreated with each view, so a new view starts empty and the task appends
        // without clearing. Until this point they are null, and setAdapters would throw.
        mostWatchList = new ArrayList<>();
        newReleaseList = new ArrayList<>();
        actionList = new ArrayList<>();
        animationList = new ArrayList<>();
        adventureList = new ArrayList<>();
        biographyList = new ArrayList<>();
        crimeList = new ArrayList<>();
        documentaryList = new ArrayList<>();
        familyList = new ArrayList<>();
        fantasyList = new ArrayList<>();
        historyList = new ArrayList<>();
        musicalList = new ArrayList<>();
        mysteryList = new ArrayList<>();
        romanceList = new ArrayList<>();
        sportList = new ArrayList<>();
        thrillerList = new ArrayList<>();
        warList = new ArrayList<>();
        westernList = new ArrayList<>();
        sciFiList = new ArrayList<>();
        horrorList = new ArrayList<>();
        dramaList = new ArrayList<>();
        comedyList = new ArrayList<>();
        featuredList = new ArrayList<>();


        // TextView.setText and Button.setText accept any CharSequence. A null value from
        // ActivitySplash shows as empty text rather than throwing.
        updateMessage.setText(ActivitySplash.textupdatedepan);
        installButton.setText(ActivitySplash.positivebut);
        // Glide binds this load to the activity's lifecycle. It shows the launcher icon as a
        // placeholder until the image from ActivitySplash.logodepan is ready.
        Glide.with(getActivity()).load(ActivitySplash.logodepan).placeholder(R.mipmap.ic_launcher).into(appIcon);


        // Opens the store page for ActivitySplash.paket_name through ACTION_VIEW. startActivity
        // throws ActivityNotFoundException if no installed app handles the link.
        installButton.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + ActivitySplash.paket_name))));

        // setHasFixedSize(false) because the row's size may change with its content. Nested
        // scrolling is turned off so that a vertical drag inside the row goes to the outer
        // NestedScrollView. HORIZONTAL with reverseLayout false lays the items out from left to
        // right.
        newReleaseRecycler.setHasFixedSize(false);
        newReleaseRecycler.setNestedScrollingEnabled(false);
        newReleaseRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // A single decoration instance is shared by every horizontal list configured below. Each
        // list adds it once per view creation, because the recyclers themselves are new each time.
        RecyclerView.ItemDecoration itemDecoration = new SpacingItemDecoration(getActivity(), R.dimen.item_offset);
        newReleaseRecycler.addItemDecoration(itemDecoration);

        // The most-watched row gets the same setup as the new-release row.
        popularRecycler.setHasFixedSize(false);
        popularRecycler.setNestedScrollingEnabled(false);
        popularRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        popularRecycler.addItemDecoration(itemDecoration);

        // The featured row gets the same setup, plus the snap helper attached further down.
        featuredRecycler.setHasFixedSize(false);
        featuredRecycler.setNestedScrollingEnabled(false);
        featuredRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        featuredRecycler.addItemDecoration(itemDecoration);

        // Moves at most one item per fling, in the fling's direction.
        LinearSnapHelper snapHelperStart = new LinearSnapHelper() {
            // Replaces the velocity-based target with a single step. findSnapView picks the child
            // nearest the centre, and the result is that child's neighbour in the fling direction.
            // For example, a centre item of 4 with velocityX -900 gives 3, while a velocityX of 0
            // or more gives 5.
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

                // findSnapView returns null when no child is laid out, for example with an empty
                // adapter. NO_POSITION then tells the helper there is nothing to snap to.
                View centerView = findSnapView(layoutManager);
                if (centerView == null)
                    return RecyclerView.NO_POSITION;

                int position = layoutManager.getPosition(centerView);
                // -1 remains only if the manager scrolls in neither direction. The clamp below
                // turns it into 0.
                int targetPosition = -1;
                if (layoutManager.canScrollHorizontally()) {
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                // A manager that scrolls vertically overrides the horizontal result. The featured
                // list is horizontal, so only velocityX decides there.
                if (layoutManager.canScrollVertically()) {
                    if (velocityY < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                // Clamps to the adapter range. A centre item of 0 flung backward gives -1, which
                // becomes 0. A centre item of 9 out of 10, flung forward, gives 10, which becomes
                // 9.
                final int firstItem = 0;
                final int lastItem = layoutManager.getItemCount() - 1;
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));
                return targetPosition;
            }
        };
        // Attached only to the featured list, so the genre rows scroll freely without snapping.
        snapHelperStart.attachToRecyclerView(featuredRecycler);

        // Each genre row below repeats the new-release setup line for line, including the shared
        // decoration.
        actionRecycler.setHasFixedSize(false);
        actionRecycler.setNestedScrollingEnabled(false);
        actionRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        actionRecycler.addItemDecoration(itemDecoration);

        adventureRecycler.setHasFixedSize(false);
        adventureRecycler.setNestedScrollingEnabled(false);
        adventureRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adventureRecycler.addItemDecoration(itemDecoration);

        animationRecycler.setHasFixedSize(false);
        animationRecycler.setNestedScrollingEnabled(false);
        animationRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        animationRecycler.addItemDecoration(itemDecoration);

        biographyRecycler.setHasFixedSize(false);
        biographyRecycler.setNestedScrollingEnabled(false);
        biographyRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        biographyRecycler.addItemDecoration(itemDecoration);

        crimeRecycler.setHasFixedSize(false);
        crimeRecycler.setNestedScrollingEnabled(false);
        crimeRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        crimeRecycler.addItemDecoration(itemDecoration);

        // The documentary row has the same setup. It is placed among the others by its recycler,
        // not in the order of the JSON keys.
        documentaryRecycler.setHasFixedSize(false);
        documentaryRecycler.setNestedScrollingEnabled(false);
        documentaryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        documentaryRecycler.addItemDecoration(itemDecoration);

        familyRecycler.setHasFixedSize(false);
        familyRecycler.setNestedScrollingEnabled(false);
        familyRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        familyRecycler.addItemDecoration(itemDecoration);

        fantasyRecycler.setHasFixedSize(false);
        fantasyRecycler.setNestedScrollingEnabled(false);
        fantasyRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        fantasyRecycler.addItemDecoration(itemDecoration);

        historyRecycler.setHasFixedSize(false);
        historyRecycler.setNestedScrollingEnabled(false);
        historyRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        historyRecycler.addItemDecoration(itemDecoration);

        musicalRecycler.setHasFixedSize(false);
        musicalRecycler.setNestedScrollingEnabled(false);
        musicalRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        musicalRecycler.addItemDecoration(itemDecoration);

        mysteryRecycler.setHasFixedSize(false);
        mysteryRecycler.setNestedScrollingEnabled(false);
        mysteryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mysteryRecycler.addItemDecoration(itemDecoration);

        romanceRecycler.setHasFixedSize(false);
        romanceRecycler.setNestedScrollingEnabled(false);
        romanceRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        romanceRecycler.addItemDecoration(itemDecoration);

        sportRecycler.setHasFixedSize(false);
        sportRecycler.setNestedScrollingEnabled(false);
        sportRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        sportRecycler.addItemDecoration(itemDecoration);

        thrillerRecycler.setHasFixedSize(false);
        thrillerRecycler.setNestedScrollingEnabled(false);
        thrillerRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        thrillerRecycler.addItemDecoration(itemDecoration);

        warRecycler.setHasFixedSize(false);
        warRecycler.setNestedScrollingEnabled(false);
        warRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        warRecycler.addItemDecoration(itemDecoration);

        westernRecycler.setHasFixedSize(false);
        westernRecycler.setNestedScrollingEnabled(false);
        westernRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        westernRecycler.addItemDecoration(itemDecoration);

        sciFiRecycler.setHasFixedSize(false);
        sciFiRecycler.setNestedScrollingEnabled(false);
        sciFiRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        sciFiRecycler.addItemDecoration(itemDecoration);

        horrorRecycler.setHasFixedSize(false);
        horrorRecycler.setNestedScrollingEnabled(false);
        horrorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        horrorRecycler.addItemDecoration(itemDecoration);

        dramaRecycler.setHasFixedSize(false);
        dramaRecycler.setNestedScrollingEnabled(false);
        dramaRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        dramaRecycler.addItemDecoration(itemDecoration);

        comedyRecycler.setHasFixedSize(false);
        comedyRecycler.setNestedScrollingEnabled(false);
        comedyRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        comedyRecycler.addItemDecoration(itemDecoration);

        // A tap anywhere on the new-release container opens ActivityLatest. getContext() is the
        // host activity while the fragment is attached.
        newReleaseLayout.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), ActivityLatest.class));
        });

        // The most-watched container opens ActivityMostWatch with no extras.
        mostWatchLayout.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), ActivityMostWatch.class));
        });

        // Genre containers open ActivityGenre with two String extras, "Id" and "name". The
        // receiver must read them as strings, because putExtra(String, String) stores a String.
        // These Id values are fixed per row and are separate from the cid fields parsed from the
        // response.
        actionLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "5");
            intent.putExtra("name", "Action Movies");
            startActivity(intent);
        });

        adventureLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "6");
            intent.putExtra("name", "Adventure Movies");
            startActivity(intent);
        });

        animationLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "7");
            intent.putExtra("name", "Animation Movies");
            startActivity(intent);
        });

        // The sci-fi row passes Id "20". The listeners are not registered in numeric order of Id,
        // so a new row's Id has to be checked by hand.
        sciFiLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "20");
            intent.putExtra("name", "Sci-Fi Movies");
            startActivity(intent);
        });

        biographyLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "8");
            intent.putExtra("name", "Biography Movies");
            startActivity(intent);
        });

        // The container is named horrorThrillerLayout, but the extras describe horror only.
        horrorThrillerLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "16");
            intent.putExtra("name", "Horror Movies");
            startActivity(intent);
        });

        // The container is named dramaRomanceLayout, but the extras describe drama only.
        dramaRomanceLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "12");
            intent.putExtra("name", "Drama Movies");
            startActivity(intent);
        });

        // The container is named comedyCrimeLayout, but the extras describe comedy only. Crime has
        // a listener of its own with Id "10".
        comedyCrimeLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "9");
            intent.putExtra("name", "Comedy Movies");
            startActivity(intent);
        });

        crimeLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "10");
            intent.putExtra("name", "Crime Movies");
            startActivity(intent);
        });

        // The documentary row uses Id "11", which falls between crime and drama.
        documentaryLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "11");
            intent.putExtra("name", "Documentary Movies");
            startActivity(intent);
        });

        familyLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "13");
            intent.putExtra("name", "Family Movies");
            startActivity(intent);
        });

        fantasyLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "14");
            intent.putExtra("name", "Fantasy Movies");
            startActivity(intent);
        });

        historyLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "15");
            intent.putExtra("name", "History Movies");
            startActivity(intent);
        });

        musicalLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "17");
            intent.putExtra("name", "Musical Movies");
            startActivity(intent);
        });

        // Registering a click listener makes the container clickable. A hidden (GONE) container
        // cannot receive taps.
        mysteryLayout.setOnClickListener(v ->  {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "18");
            intent.putExtra("name", "Mystery Movies");
            startActivity(intent);
        });

        romanceLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "19");
            intent.putExtra("name", "Romance Movies");
            startActivity(intent);
        });

        sportLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "21");
            intent.putExtra("name", "Sport Movies");
            startActivity(intent);
        });

        thrillerLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "22");
            intent.putExtra("name", "Thriller Movies");
            startActivity(intent);
        });

        warLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "23");
            intent.putExtra("name", "War Movies");
            startActivity(intent);
        });

        // This is the last genre listener. Rows with no listener here, the featured row among
        // them, open nothing when their container is tapped.
        westernLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ActivityGenre.class);
            intent.putExtra("Id", "24");
            intent.putExtra("name", "Western Movies");
            startActivity(intent);
        });

        // Connectivity is checked once per view creation. When offline, no task runs and the rows
        // keep the visibility the layout declares. Nothing retries the load later in this class.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            loadData = new GenreLoadTask();
            // The task runs once per view creation; each run appends to the lists created just
            // above. onDestroyView cancels it, so it never fills a later view's lists.
            loadData.execute(ApiEndpoints.apiUrl);

        } else {
            // getString resolves R.string.message against the attached activity's resources, and
            // LENGTH_LONG keeps the toast up for the longer built-in duration.
            Toast.makeText(getActivity(), getString(R.string.message), Toast.LENGTH_LONG).show();
        }

        // The fragment framework attaches this view to the container.
        return view;
    }

    /**
     * Runs when the view is torn down, while the fragment instance itself may live on and build a
     * new view later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadData != null) {
            // cancel(false) does not interrupt the worker thread, so the fetch may still finish.
            // AsyncTask then calls onCancelled instead of onPostExecute, and the result is
            // dropped. Cancelling a task that has already finished has no effect.
            loadData.cancel(false);
        }
    }

    /**
     * An inner class, so a running task holds a reference to this fragment until it has finished,
     * cancelled or not.
     */
    @SuppressLint("StaticFieldLeak")
    public class GenreLoadTask extends AsyncTask<String, String, String> {

        /**
         * Runs on the main thread before doInBackground. It hides the rows and shows the spinner,
         * so a half-built screen is never visible.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            frontHomeView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Runs on a worker thread and touches no view. strings[0] is the single URL passed to
         * execute, ApiEndpoints.apiUrl. The returned body is handed unchanged to onPostExecute.
         */
        @Override
        public String doInBackground(String... strings) {
            return NetworkUtils.fetchData(strings[0]);
        }

        /**
         * Runs on the main thread, and only if the task was not cancelled. The lists filled here
         * are the ones created by the onCreateView call that started this task.
         */
        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);

            // The spinner is always hidden first. The branch below then decides between the
            // content and the not-found layout.
            progressBar.setVisibility(View.GONE);
            frontHomeView.setVisibility(View.VISIBLE);

            // A null or zero-length body counts as failure. The not-found layout replaces the
            // rows, and setAdapters is not called, so every list stays empty and every row keeps
            // its layout visibility.
            if (response == null || response.length() == 0) {
                frontHomeView.setVisibility(View.GONE);
                notFoundLayout.setVisibility(View.VISIBLE);
            } else {
                frontHomeView.setVisibility(View.VISIBLE);

                notFoundLayout.setVisibility(View.GONE);
                // A single try covers every array. The first JSONException ends parsing, so later
                // arrays add nothing, while earlier lists keep the items they already received.
                try {
                    // Throws JSONException if the body is not a JSON object, for example a page of
                    // HTML. In that case no list gets any item.
                    JSONObject mainJson = new JSONObject(response);
                    // Every row array sits inside this one object. A missing key or a value that
                    // is not an object throws, and parsing stops.
                    JSONObject jsonObject = mainJson.getJSONObject("GTEMPAT");
                    // The featured row is fed from "popular_channels". If the key is missing,
                    // parsing stops before any list has been touched.
                    JSONArray featuredArr = jsonObject.getJSONArray("popular_channels");

                    // Each element becomes one ChannelItem. Every key read below must be present,
                    // because getString and getInt throw on a missing key. A throw drops the
                    // element being built and every element after it.
                    for (int i = 0; i < featuredArr.length(); i++) {

                        JSONObject objJson = featuredArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        // getInt accepts a JSON number, or a string that parses as a number. Any
                        // other value throws.
                        objItem.setId(objJson.getInt("id"));
                        // getString turns a non-string value, such as a number, into its text
                        // form. So a numeric title is accepted here as a string.
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        // The item's category name and category id come from the element itself,
                        // so items in one array may carry different values.
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        // The field is read at the time of the call; a task whose view
                        // was destroyed is cancelled and never gets here.
                        featuredList.add(objItem);

                    }

                    // "new_channels" fills the new-release row. The setters run in a different
                    // order from the featured loop, which does not change the item, because each
                    // call reads its own key.
                    JSONArray newReleaseArr = jsonObject.getJSONArray("new_channels");

                    for (int i = 0; i < newReleaseArr.length(); i++) {

                        JSONObject objJson = newReleaseArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        newReleaseList.add(objItem);
                    }

                    // "mostwatch_channels" fills mostWatchList, which setAdapters binds to
                    // popularRecycler through popularAdapter.
                    JSONArray popularArr = jsonObject.getJSONArray("mostwatch_channels");

                    for (int i = 0; i < popularArr.length(); i++) {

                        JSONObject objJson = popularArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        mostWatchList.add(objItem);

                    }

                    // The "action" array. Besides the common keys, each of its elements must also
                    // carry "cid".
                    JSONArray actionArr = jsonObject.getJSONArray("action");

                    for (int i = 0; i < actionArr.length(); i++) {

                        JSONObject objJson = actionArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        // "cid" is read after every other field. An element without it throws here
                        // and is not added, even though its other reads succeeded. The static
                        // field ends with the last element's value: cids 31 then 32 leave
                        // actionCid as "32".
                        actionCid = objJson.getString("cid");
                        actionList.add(objItem);

                    }

                    // The "adventure" array also requires "cid" on each element.
                    JSONArray adventureArr = jsonObject.getJSONArray("adventure");

                    for (int i = 0; i < adventureArr.length(); i++) {

                        JSONObject objJson = adventureArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        // Last element wins, as with actionCid. The static value survives until
                        // another load overwrites it.
                        adventureCid =  objJson.getString("cid");
                        adventureList.add(objItem);

                    }

                    // The "animation" array also requires "cid".
                    JSONArray animationArr = jsonObject.getJSONArray("animation");

                    for (int i = 0; i < animationArr.length(); i++) {

                        JSONObject objJson = animationArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        // Same rule as the other cid fields. An empty "animation" array keeps the
                        // previous animationCid.
                        animationCid =  objJson.getString("cid");
                        animationList.add(objItem);

                    }

                    // "biography" needs no "cid". Its items go only into biographyList.
                    JSONArray biographyArr = jsonObject.getJSONArray("biography");

                    for (int i = 0; i < biographyArr.length(); i++) {

                        JSONObject objJson = biographyArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        biographyList.add(objItem);

                    }

                    // "crime" follows the common pattern without "cid". Its row is bound to
                    // crimeRecycler in setAdapters.
                    JSONArray crimeArr = jsonObject.getJSONArray("crime");

                    for (int i = 0; i < crimeArr.length(); i++) {

                        JSONObject objJson = crimeArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        crimeList.add(objItem);

                    }

                    // "documentary" has no cid either. An empty array here hides documentaryLayout
                    // once setAdapters runs.
                    JSONArray documentaryArr = jsonObject.getJSONArray("documentary");

                    for (int i = 0; i < documentaryArr.length(); i++) {

                        JSONObject objJson = documentaryArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        documentaryList.add(objItem);

                    }

                    // "family" uses the same keys as every other genre array.
                    JSONArray familyArr = jsonObject.getJSONArray("family");

                    for (int i = 0; i < familyArr.length(); i++) {

                        JSONObject objJson = familyArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        familyList.add(objItem);

                    }

                    // "fantasy" is parsed in the same way. A throw here leaves history and every
                    // later row empty.
                    JSONArray fantasyArr = jsonObject.getJSONArray("fantasy");

                    for (int i = 0; i < fantasyArr.length(); i++) {

                        JSONObject objJson = fantasyArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        fantasyList.add(objItem);

                    }

                    // "history" is parsed in the same way.
                    JSONArray historyArr = jsonObject.getJSONArray("history");

                    for (int i = 0; i < historyArr.length(); i++) {

                        JSONObject objJson = historyArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        historyList.add(objItem);

                    }

                    // "musical" is parsed in the same way.
                    JSONArray musicalArr = jsonObject.getJSONArray("musical");

                    for (int i = 0; i < musicalArr.length(); i++) {

                        JSONObject objJson = musicalArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        musicalList.add(objItem);

                    }

                    // "mystery" is parsed in the same way.
                    JSONArray mysteryArr = jsonObject.getJSONArray("mystery");

                    for (int i = 0; i < mysteryArr.length(); i++) {

                        JSONObject objJson = mysteryArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        mysteryList.add(objItem);

                    }

                    // "romance" is parsed in the same way.
                    JSONArray romanceArr = jsonObject.getJSONArray("romance");

                    for (int i = 0; i < romanceArr.length(); i++) {

                        JSONObject objJson = romanceArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        romanceList.add(objItem);

                    }

                    // "sport" is parsed in the same way.
                    JSONArray sportArr = jsonObject.getJSONArray("sport");

                    for (int i = 0; i < sportArr.length(); i++) {

                        JSONObject objJson = sportArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        sportList.add(objItem);

                    }

                    // "thriller" is parsed in the same way.
                    JSONArray thrillerArr = jsonObject.getJSONArray("thriller");

                    for (int i = 0; i < thrillerArr.length(); i++) {

                        JSONObject objJson = thrillerArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        thrillerList.add(objItem);

                    }

                    // "war" is parsed in the same way.
                    JSONArray warArr = jsonObject.getJSONArray("war");

                    for (int i = 0; i < warArr.length(); i++) {

                        JSONObject objJson = warArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        warList.add(objItem);

                    }

                    // "western" is the last genre without "cid". Its list goes into
                    // westernLayout's row.
                    JSONArray westernArr = jsonObject.getJSONArray("western");

                    for (int i = 0; i < westernArr.length(); i++) {

                        JSONObject objJson = westernArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        westernList.add(objItem);

                    }


                    // The key is "sci-fi" with a hyphen, unlike the Java names.
                    JSONArray sciFiArr = jsonObject.getJSONArray("sci-fi");

                    for (int i = 0; i < sciFiArr.length(); i++) {

                        JSONObject objJson = sciFiArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        // sciFiCid takes the last element's "cid". Because it is read before add,
                        // a missing "cid" drops the element.
                        sciFiCid =  objJson.getString("cid");
                        sciFiList.add(objItem);

                    }

                    // The "horror" array feeds horrorList, which setAdapters shows in
                    // horrorThrillerLayout.
                    JSONArray horrorArr = jsonObject.getJSONArray("horror");

                    for (int i = 0; i < horrorArr.length(); i++) {

                        JSONObject objJson = horrorArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        // Last element wins for horrorCid, as with the other cid fields.
                        horrorCid =  objJson.getString("cid");
                        horrorList.add(objItem);

                    }

                    // The "drama" array feeds dramaList, which is shown in dramaRomanceLayout.
                    JSONArray dramaArr = jsonObject.getJSONArray("drama");

                    for (int i = 0; i < dramaArr.length(); i++) {

                        JSONObject objJson = dramaArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        // Last element wins for dramaCid.
                        dramaCid =  objJson.getString("cid");
                        dramaList.add(objItem);

                    }

                    // The "comedy" array is parsed last. It feeds comedyList, which is shown in
                    // comedyCrimeLayout.
                    JSONArray comedyArr = jsonObject.getJSONArray("comedy");

                    for (int i = 0; i < comedyArr.length(); i++) {

                        JSONObject objJson = comedyArr.getJSONObject(i);
                        ChannelItem objItem = new ChannelItem();

                        objItem.setId(objJson.getInt("id"));
                        objItem.setTitle(objJson.getString("channel_title"));
                        objItem.setQuality(objJson.getString("channel_quality"));
                        objItem.setThumbnail(objJson.getString("channel_thumbnail"));
                        objItem.setUrl(objJson.getString("channel_url"));
                        objItem.setSubtitle(objJson.getString("channel_subtitle"));
                        objItem.setDesc(objJson.getString("channel_desc"));
                        objItem.setTrailer(objJson.getString("channel_trailer"));
                        objItem.setYear(objJson.getString("year"));
                        objItem.setRating(objJson.getString("imdbrating"));
                        objItem.setUrlEmbed(objJson.getString("channel_urlembed"));
                        objItem.setRated(objJson.getString("rated"));
                        objItem.setRuntime(objJson.getString("runtime"));
                        objItem.setDirector(objJson.getString("director"));
                        objItem.setStars(objJson.getString("stars"));
                        objItem.setWriter(objJson.getString("writer"));
                        objItem.setCountry(objJson.getString("country"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCatId(objJson.getString("cat_id"));
                        // Last element wins for comedyCid. This is the final field assignment
                        // before setAdapters.
                        comedyCid =  objJson.getString("cid");
                        comedyList.add(objItem);

                    }

                } catch (JSONException e) {
                    // A toast tells the user, and the rows parsed before the failure are still
                    // shown.
                    e.printStackTrace();
                    // The text is a fixed English literal rather than a string resource.
                    // getActivity() is the host activity, since a cancelled task never reaches
                    // this method.
                    Toast.makeText(getActivity(), "Could not load the movies", Toast.LENGTH_LONG).show();
                }

                // Runs after both a full parse and a failed one. Rows that received items are
                // bound and shown, and the rest are hidden. HomeFragment.this is the fragment
                // whose onCreateView started this task.
                setAdapters(HomeFragment.this);
            }
        }
    }
}
