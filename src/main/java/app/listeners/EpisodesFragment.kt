/*
 * Shows a series' episodes one season at a time. onCreateView reads the Media passed under
 * "serieDetail" and fills a spinner with its seasons, leaving out "Specials". Each selection
 * builds a new episode adapter and puts the season number into the view model's seasonNumber. That
 * LiveData is switch-mapped into the season's data and observed for the life of the view. Injected
 * fields must be set before onCreateView, and the binding is null between onDestroyView and the
 * next onCreateView.
 */
package app.listeners

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import vb.ApiServices
import com.galvotix.R
import com.galvotix.data.local.entity.Media
import com.galvotix.di.Injectable
import com.galvotix.ui.viewmodels.AnimeViewModel
import databinding.LayoutEpisodesFragmentBinding
import javax.inject.Inject
import app.settings.AccountProvider
import app.settings.AuthConfig
import app.settings.PreferenceStore
import app.settings.UserSettings
import app.functions.SeasonEpisodesFunction as SeasonSwitchMap
import groups.MediaGroup

// ====================================================================
//  Episodes Fragment
// ====================================================================

class EpisodesFragment : Fragment(), Injectable {
    /**
     * Ends up holding the last genre's name, or stays null for a series without genres; every
     * adapter receives it.
     */
    var genreName: String? = null
    /**
     * Non-null only from onCreateView to onDestroyView; each !! access relies on being inside that
     * window.
     */
    var binding: LayoutEpisodesFragmentBinding? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: AnimeViewModel
    @Inject
    lateinit var episodeLoader: AuthConfig
    @Inject
    lateinit var settingsHelper: ApiServices
    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var sourceSelector: AccountProvider
    @Inject
    lateinit var episodeSource: UserSettings
    lateinit var episodeAdapter: DetailsActivityHelper
    /**
     * Remembered so the previous selection's switch-mapped LiveData can be unobserved before a new
     * one is attached.
     */
    private var seasonEpisodes: LiveData<*>? = null
    @Inject
    lateinit var downloadSource: PreferenceStore
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root view itself.
        binding = androidx.databinding.AppDataBindingUtil.b(
            inflater, R.layout.layout_episodes_fragment,
            container, false, null
        ) as LayoutEpisodesFragmentBinding
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            AnimeViewModel::class.java
        )

        val layoutManager = LinearLayoutManager(requireActivity())
        binding!!.recyclerViewEpisodes.layoutManager = layoutManager
        binding!!.recyclerViewEpisodes.setItemViewCacheSize(4)

        // Throws when the arguments lack a Media under this key, so callers must supply it.
        val serie: Media = requireArguments().getParcelable<Media>("serieDetail")!!

        // Only the last name survives the loop, e.g. genres Action then Drama leave "Drama".
        for (genre in serie.getGenres()) {
            genreName = genre.name
        }

        if (!serie.getSeasons().isNullOrEmpty()) {
            val group = serie.getSeasons()
            // Removing through the iterator avoids a ConcurrentModificationException. It edits the
            // list that getSeasons returned, in place, before the spinner sees it.
            val iterator = group.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().getName() == "Specials") {
                    iterator.remove()
                }
            }

            binding!!.seasonSpinner.setItem(group)
            binding!!.seasonSpinner.setSelection(0)
            binding!!.seasonSpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The selected MediaGroup supplies the season number as text, its name as the
                    // video id, and its type.
                    val mediaGroup = adapterView.getItemAtPosition(position) as MediaGroup
                    val number = mediaGroup.getNumber().toString()
                    val id_video = mediaGroup.getName()
                    val type = mediaGroup.getType()

                    // Writing the number here triggers the switch map below, which loads data for
                    // that season.
                    viewModel.seasonNumber.value = number

                    // A fresh adapter is built on every selection, carrying the series, the chosen
                    // season and the injected services.
                    episodeAdapter = DetailsActivityHelper(
                        serie.id,
                        type,
                        number,
                        id_video,
                        preferences,
                        sourceSelector,
                        episodeSource,
                        settingsHelper,
                        serie.name,
                        serie.getPoster(),
                        episodeLoader,
                        requireActivity(),
                        serie.getBackdrop(),
                        serie,
                        genreName,
                        serie.getExternalId(),
                        downloadSource
                    )

                    // Unhooks the previous selection's LiveData so that only one season's results
                    // reach the fragment.
                    seasonEpisodes?.removeObservers(viewLifecycleOwner)
                    // Observing through the view lifecycle owner stops delivery once the view is
                    // destroyed.
                    seasonEpisodes = androidx.lifecycle.LiveDataSwitchMap.a<String, Any>(viewModel.seasonNumber, SeasonSwitchMap(viewModel))
                        .apply { observe(viewLifecycleOwner, SelectionObserver(this@EpisodesFragment, 1)) }

                    binding!!.recyclerViewEpisodes.adapter = episodeAdapter
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        }

        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached first, while the binding still exists; nulling the binding
        // afterwards stops the fragment holding the destroyed views.
        binding!!.recyclerViewEpisodes.adapter = null
        // Clearing views from the container
        binding!!.container.removeAllViews()
        binding = null
    }
}
