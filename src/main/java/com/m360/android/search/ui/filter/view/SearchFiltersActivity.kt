/*
 * Screen that lists search filters for a query and lets the user toggle them. The injected
 * presenter is started with the query from the intent and pushes back UI models. setUiModel
 * refreshes the adapter and shows or hides an indefinite snackbar holding the result count text.
 * Checkbox toggles go to the presenter by filter type, and the snackbar action asks it to
 * validate.
 */
package com.m360.android.search.ui.filter.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.m360.android.design.disableSwipe
import com.m360.android.design.initTheme
import com.m360.android.search.R
import com.m360.android.search.databinding.SearchFilterActivityBinding
import com.m360.android.search.ui.filter.SearchFiltersContract
import com.m360.android.search.ui.filter.model.FiltersListUiModel
import com.m360.android.search.ui.filter.model.SearchFilterUiModel

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

internal class SearchFiltersActivity : DaggerAppCompatActivity(), SearchFiltersContract.View,
                                       SearchFiltersContract.FlowController, FiltersListAdapter.Listener {

    @Inject lateinit var presenter: SearchFiltersContract.Presenter

    private val binding by lazy { SearchFilterActivityBinding.inflate(layoutInflater) }
    private lateinit var closeButton: ImageView
    private lateinit var filtersList: RecyclerView
    val adapter = FiltersListAdapter(this)

    /**
     * Built on first use with empty text, so setText must run before it is shown, as
     * showResultCountText does.
     */
    private val snackbar: Snackbar by lazy(LazyThreadSafetyMode.NONE) {
        Snackbar.make(binding.coordinatorLayout, "", Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.validate) { presenter.onFiltersValidated() }
                .initTheme()
                .disableSwipe()
    }


    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        closeButton = findViewById(R.id.close)
        closeButton.setOnClickListener { finish() }

        filtersList = findViewById(R.id.filtersList)
        filtersList.adapter = adapter

        // Throws if the intent lacks the query extra; createIntent always adds it.
        val searchQuery = intent.getStringExtra(ARG_SEARCH_QUERY)!!
        presenter.start(searchQuery)
    }


    override fun setUiModel(uiModel: FiltersListUiModel) {
        showResultCountText(uiModel.resultsCountText)
        showFiltersList(uiModel.filters)
    }


    /**
     * A non-null text updates and shows the snackbar; null hides it, which also removes the
     * validate action.
     */
    private fun showResultCountText(text: String?) = text?.let {
        snackbar.setText(it)
        showSnackbar(true)
    } ?: showSnackbar(false)


    /**
     * Acts only when the visible state differs, so repeated updates don't re-show or re-dismiss
     * the same snackbar.
     */
    private fun showSnackbar(show: Boolean) {
        if (show && !snackbar.isShown)
            snackbar.show()
        else if (!show && snackbar.isShown)
            snackbar.dismiss()
    }


    private fun showFiltersList(filters: List<SearchFilterUiModel>) {
        adapter.items = filters
    }


    override fun routeToSearch() {
        // Only this path returns RESULT_OK; the close button finishes without setting a result, so
        // the caller sees a canceled result.
        setResult(RESULT_OK)
        finish()
    }


    override fun onSelectionChange(filter: SearchFilterUiModel, checked: Boolean) {
        presenter.onFilterStateChanged(filter.type, checked)
    }


    companion object {

        fun createIntent(context: Context, query: String): Intent =
                Intent(context, SearchFiltersActivity::class.java).putExtra(ARG_SEARCH_QUERY, query)

        const val ARG_SEARCH_QUERY = "arg_search_query"
    }
}
