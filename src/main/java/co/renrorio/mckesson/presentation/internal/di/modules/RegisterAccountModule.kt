/*
 * Carries a single account registration request into the register account hierarchy and returns
 * that same instance to every caller of the provider.
 */
package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest

import com.google.common.base.Preconditions

/**
 * A module to inject dependencies in the register account hierarchy.
 */
class RegisterAccountModule(registerAccountRequest: RegisterAccountRequest) : CoreModule() {
    private val registerAccountRequest: RegisterAccountRequest

    fun provideRegisterAccountRequest(): RegisterAccountRequest {
        return registerAccountRequest
    }

    init {
        // If the request is null, Guava throws NullPointerException with this message.
        Preconditions.checkNotNull(registerAccountRequest, "RegisterAccountRequest must be set.")
        this.registerAccountRequest = registerAccountRequest
    }
}
