/*
 * Looks up a rich text click listener in Koin each time it is invoked, rather than at
 * construction. It prefers the component's own scope, if it is a scope component, and falls back
 * to the root scope.
 */
package com.m360.android.path.ui.description.view

import com.m360.android.richtext.RichTextViewOnClickListener

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class RichTextClickListenerInjection(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> RichTextViewOnClickListener {
    override fun invoke(): RichTextViewOnClickListener {
        // Checking the scope component type first lets definitions bound to that scope take
        // precedence over global ones.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // Koin calls the optional parameter factory at lookup. A null qualifier selects the
        // default binding.
        return scope.get(qualifier = qualifier, parameters = parameters)

    }
}
