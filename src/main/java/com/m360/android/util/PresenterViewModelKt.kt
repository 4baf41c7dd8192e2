/*
 * Connects screens to presenters held in PresenterViewModel. The Activity and Fragment helpers
 * return a lazy presenter that is fetched from the owner's ViewModelStore on first read. They also
 * register coroutines that run each binding against that presenter while the owner is started. The
 * presenter is stored under its class name, so each store owner holds one presenter per type.
 */
package com.m360.android.util

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bindings are registered when the delegate is built, but the presenter is resolved only on first
 * read. That first read happens when a binding first runs after start, or when the property is
 * read, so property initialization never touches the ViewModelStore.
 */
inline fun <reified Presenter : Any> ComponentActivity.presenterInViewModel(
    noinline createPresenter: (CoroutineScope) -> Presenter,
    noinline startPresenter: Presenter.() -> Unit,
    noinline bindUiModel: (suspend Presenter.() -> Unit)? = null,
    noinline bindNavigation: (suspend Presenter.() -> Unit)? = null,
    bindNavigations: List<suspend Presenter.() -> Unit> = listOf(),
): Lazy<Presenter> = lazy(mode = LazyThreadSafetyMode.NONE) {
    ViewModelProvider(
        owner = this,
        factory = PresenterViewModel.Factory(
            createPresenter = createPresenter,
            startPresenter = startPresenter,
        ),
    )
            .get(
                key = Presenter::class.java.name,
                modelClass = PresenterViewModel::class.java,
            )
            .let { it.presenter as Presenter }
}.also {
    it.startBinding(
        lifecycleOwner = this,
        bindUiModel = bindUiModel,
        bindNavigation = bindNavigation,
        bindNavigations = bindNavigations,
    )
}

/**
 * Same as the Activity version, but uses the fragment's own ViewModelStore and lifecycle, not its
 * view lifecycle.
 */
inline fun <reified Presenter : Any> Fragment.presenterInViewModel(
    noinline createPresenter: (CoroutineScope) -> Presenter,
    noinline startPresenter: Presenter.() -> Unit,
    noinline bindUiModel: (suspend Presenter.() -> Unit)? = null,
    noinline bindNavigation: (suspend Presenter.() -> Unit)? = null,
    bindNavigations: List<suspend Presenter.() -> Unit> = listOf(),
): Lazy<Presenter> = lazy(mode = LazyThreadSafetyMode.NONE) {
    ViewModelProvider(
        owner = this,
        factory = PresenterViewModel.Factory(
            createPresenter = createPresenter,
            startPresenter = startPresenter,
        ),
    )
            .get(
                key = Presenter::class.java.name,
                modelClass = PresenterViewModel::class.java,
            )
            .let { it.presenter as Presenter }
}.also {
    it.startBinding(
        lifecycleOwner = this,
        bindUiModel = bindUiModel,
        bindNavigation = bindNavigation,
        bindNavigations = bindNavigations,
    )
}

/**
 * Resolves the presenter at once, creating and starting it if needed, and registers no bindings.
 */
inline fun <reified Presenter : Any> ViewModelStoreOwner.getPresenter(
    noinline createPresenter: (CoroutineScope) -> Presenter,
    noinline startPresenter: Presenter.() -> Unit,
): Presenter =
        ViewModelProvider(
            owner = this,
            factory = PresenterViewModel.Factory(
                createPresenter = createPresenter,
                startPresenter = startPresenter,
            ),
        )
                .get(
                    key = Presenter::class.java.name,
                    modelClass = PresenterViewModel::class.java,
                )
                .let { it.presenter as Presenter }

/** Runs each binding against the lazily resolved presenter while [lifecycleOwner] is started. */
fun <Presenter : Any> Lazy<Presenter>.startBinding(
    lifecycleOwner: LifecycleOwner,
    bindUiModel: (suspend Presenter.() -> Unit)?,
    bindNavigation: (suspend Presenter.() -> Unit)?,
    bindNavigations: List<suspend Presenter.() -> Unit>,
) {
    // Each binding runs in its own coroutine, so a suspending collector in one never blocks
    // another.
    bindUiModel?.let {
        lifecycleOwner.repeatWhenStarted {
            this@startBinding.value.it()
        }
    }
    bindNavigation?.let {
        lifecycleOwner.repeatWhenStarted {
            this@startBinding.value.it()
        }
    }
    bindNavigations.forEach {
        lifecycleOwner.repeatWhenStarted {
            this@startBinding.value.it()
        }
    }
}

/**
 * lifecycleScope is cancelled when the owner is destroyed. repeatOnLifecycle cancels block on stop
 * and launches it again on every start, so block runs only between start and stop.
 */
fun LifecycleOwner.repeatWhenStarted(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = block,
        )
    }
}
