/*
 * Builds the streaming genres screen. onCreateView inflates the binding, obtains
 * StreamingGenresViewModel from the factory, starts loading genres and observes them with
 * GenresObserver. It also sets up a three-column grid and shows the progress bar over hidden
 * content. onViewCreated hides the progress bar after a fixed delay and installs CompositeListener
 * for swipe-refresh, which repeats that show-then-hide cycle. Other classes in this package read
 * binding, genresViewModel and genresAdapter directly, so they rely on onCreateView having set
 * them.
 */
package com.galvotix.ui.streaming

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.galvotix.R
import com.galvotix.di.Injectable
import com.galvotix.ui.viewmodels.StreamingGenresViewModel
import databinding.FragmentStreamingBinding
import androidx.core.content.ContextCompat as a_2
import app.util.GridSpacingDecoration as SpacingItemDecoration
import util.Tools
import java.util.Locale

class StreamingFragment : Fragment(), Injectable {

    /**
     * Must be assigned before onCreateView, which asserts it non-null when creating the view
     * model.
     */
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null
    @JvmField
    var genresViewModel: StreamingGenresViewModel? = null
    @JvmField
    var binding: FragmentStreamingBinding? = null
    @JvmField
    var genresAdapter: StreamingGenresAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStreamingBinding.bind(inflater.inflate(R.layout.fragment_streaming, container, false))
        // The view model is scoped to this fragment, so it outlives view recreation for as long as
        // the fragment lives.
        genresViewModel = ViewModelProvider(
            this,
            viewModelFactory!!
        )[StreamingGenresViewModel::class.java]
        genresViewModel!!.loadGenres()
        genresViewModel!!.loadGenres()
        // Observing with viewLifecycleOwner removes GenresObserver automatically when the
        // fragment's view is destroyed.
        genresViewModel!!.genresLiveData.observe(
            viewLifecycleOwner, GenresObserver(this)
        )
        // For right-to-left locales, the selected-genre panel is mirrored and given its RTL
        // background.
        if (Tools.isRtl(Locale.getDefault())) {
            binding!!.selectedGenreLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding!!.selectedGenreLayout.setBackgroundResource(R.drawable.bg_episodes_rtl)
        }
        binding!!.selectedGenreLayout.setOnClickListener(ActionClickListener(this, 0))
        binding!!.recyclerView.layoutManager = GridLayoutManager(context, 3)
        // The 1 dp spacing is converted to pixels for the current activity's display.
        binding!!.recyclerView.addItemDecoration(SpacingItemDecoration(1, Tools.dpToPx(
            requireActivity(),
            1
        )))
        binding!!.recyclerView.itemAnimator = DefaultItemAnimator()
        // The screen starts in the loading state. onViewCreated and refreshes switch it back to
        // showing the content.
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.progressBar.alpha = 1.0f
        binding!!.contentLayout.visibility = View.GONE
        genresAdapter = StreamingGenresAdapter(context)
        return binding!!.root
    }

    /**
     * Removes every menu item so this fragment shows no options. setHasOptionsMenu(true) in
     * onViewCreated is what makes this callback run.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The loading state ends after a fixed 1500 ms, whether or not genres have arrived by
        // then. binding must still be set when the block runs.
        Handler(Looper.getMainLooper()).postDelayed({
            binding!!.progressBar.visibility = View.GONE
            binding!!.progressBar.alpha = 0.0f
            binding!!.contentLayout.visibility = View.VISIBLE
        }, 1500)
        // The listener's target is this fragment, so its onRefresh cast to StreamingFragment
        // succeeds.
        binding!!.swipeContainer.setOnRefreshListener(CompositeListener(this))
        binding!!.swipeContainer.setColorSchemeColors(
            a_2.getColor(requireActivity(), android.R.color.holo_blue_bright),
            a_2.getColor(requireActivity(), android.R.color.holo_green_light),
            a_2.getColor(requireActivity(), android.R.color.holo_orange_light),
            a_2.getColor(requireActivity(), android.R.color.holo_red_light)
        )
    }
}
