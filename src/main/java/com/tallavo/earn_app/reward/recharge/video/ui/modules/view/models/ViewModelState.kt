/*
 * A closed set of UI states a view model can emit: a typed result, error or ban text, a progress
 * flag, or a confirmed subscription result.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models

sealed class ViewModelState {
    class SuccessState<T>(val result: T) : ViewModelState()
    class ErrorState(val errorText: CharSequence) : ViewModelState()
    class BanState(val errorText: CharSequence) : ViewModelState()
    class ProgressState(val inProgress: Boolean) : ViewModelState()

    class SubscriptionConfirmed<T>(val result: T) : ViewModelState()
}
