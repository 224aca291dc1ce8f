/*
 * Builds the app-wide graph: the application context, one OkHttp client, one Retrofit instance
 * with the API interfaces created from it, and bindings from repository and executor interfaces to
 * concrete classes. Requests flow from each Api through Retrofit to the client, so every API call
 * shares the same interceptors, timeouts, JSON setup and call adapter. provideRetrofit also takes
 * the SessionRepository bound below, so the call adapter uses the same session store as the rest
 * of the graph.
 */
package co.renrorio.mckesson.presentation.internal.di.modules

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.content.ContentApi
import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi
import co.renrorio.mckesson.data.api.message.MessageApi
import co.renrorio.mckesson.data.api.notification.NotificationApi
import co.renrorio.mckesson.data.api.onboarding.OnboardingApi
import co.renrorio.mckesson.data.api.patient.PatientApi
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi
import co.renrorio.mckesson.data.exception.RxCallAdapterFactory
import co.renrorio.mckesson.data.executor.JobExecutor
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.helper.Gsons
import co.renrorio.mckesson.data.http.MckessonApiInterceptor
import co.renrorio.mckesson.data.http.SessionExpirationNotifier
import co.renrorio.mckesson.data.repository.AccountRepository
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.data.repository.MessageRepository
import co.renrorio.mckesson.data.repository.PatientRepository
import co.renrorio.mckesson.data.repository.PolicyRepository
import co.renrorio.mckesson.data.repository.SessionRepository
import co.renrorio.mckesson.data.repository.account.RealmAccountRepository
import co.renrorio.mckesson.data.repository.content.RealmPolicyRepository
import co.renrorio.mckesson.data.repository.loyalty.RealmCardRepository
import co.renrorio.mckesson.data.repository.message.RealmMessageRepository
import co.renrorio.mckesson.data.repository.patient.RealmPatientRepository
import co.renrorio.mckesson.data.repository.session.RealmSessionRepository
import co.renrorio.mckesson.presentation.AndroidApplication
import co.renrorio.mckesson.presentation.UiThread

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.threeten.bp.Clock

import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Module that provides all dependencies from the Data package.
 */
@Module
class ApplicationModule(private val mApplication: AndroidApplication) {

    companion object

    /**
     * Returns the application object, which lives as long as the process, so the Context given to
     * the Firebase and notification providers below is not tied to any activity.
     */
    @Provides
    internal fun provideApplicationContext(): Context = mApplication

    @Provides
    @Singleton
    internal fun provideAccountApi(retrofit: Retrofit): AccountApi = retrofit.create(AccountApi::class.java)

    /**
     * systemDefaultZone fixes the zone when it is called, so this single Clock keeps the device
     * zone from when the graph first created it, even if the zone later changes.
     */
    @Provides
    @Singleton
    internal fun provideClock(): Clock = Clock.systemDefaultZone()

    @Provides
    @Singleton
    internal fun provideContentApi(retrofit: Retrofit): ContentApi = retrofit.create(ContentApi::class.java)

    /**
     * Order matters here. The logging interceptor is an application interceptor and sees the
     * request before the network interceptors run, so headers added by the API interceptor never
     * appear in its log. Stetho is added after the API interceptor, so it sees the request as that
     * interceptor left it.
     */
    @Provides
    @Singleton
    internal fun provideHttpClient(mckessonApiInterceptor: MckessonApiInterceptor): OkHttpClient {

        val logging = HttpLoggingInterceptor()
        // HEADERS logs request and response lines plus headers, but no bodies.
        logging.level = HttpLoggingInterceptor.Level.HEADERS

        // Connect, read and write each allow 45 seconds. The read and write limits apply to each
        // I/O operation, so a slow call can take longer than 45 seconds in total.
        return OkHttpClient.Builder()
                .addInterceptor(logging)
                .addNetworkInterceptor(mckessonApiInterceptor)
                .addNetworkInterceptor(StethoInterceptor())
                .connectTimeout(45L, TimeUnit.SECONDS)
                .readTimeout(45L, TimeUnit.SECONDS)
                .writeTimeout(45L, TimeUnit.SECONDS)
                .build()
    }

    @Provides
    @Singleton
    internal fun provideMessageApi(retrofit: Retrofit): MessageApi = retrofit.create(MessageApi::class.java)

    @Provides
    @Singleton
    internal fun provideNotificationApi(retrofit: Retrofit): NotificationApi = retrofit.create(NotificationApi::class.java)

    @Provides
    @Singleton
    internal fun providePatientApi(retrofit: Retrofit): PatientApi = retrofit.create(PatientApi::class.java)

    @Provides
    @Singleton
    internal fun providePharmacyApi(retrofit: Retrofit): PharmacyApi = retrofit.create(PharmacyApi::class.java)

    @Provides
    @Singleton
    internal fun provideLoyaltyApi(retrofit: Retrofit): LoyaltyApi = retrofit.create(LoyaltyApi::class.java)

    @Provides
    @Singleton
    internal fun providePrescriptionApi(retrofit: Retrofit): PrescriptionApi = retrofit.create(PrescriptionApi::class.java)

    /**
     * The base URL comes from the pharmacy.api.url system property, falling back to a built-in
     * default. Retrofit rejects a base URL without a trailing slash, so a property value must end
     * with '/'.
     */
    @Provides
    @Singleton
    internal fun provideRetrofit(httpClient: OkHttpClient, sessionRepository: SessionRepository, sessionExpirationNotifier: SessionExpirationNotifier ): Retrofit {

        // One Gson instance feeds both the call adapter factory and the converter, so everything
        // either of them parses shares a single JSON configuration.
        val gson: Gson = Gsons.createDefault()
        val callAdapterFactory: CallAdapter.Factory = RxCallAdapterFactory.create(gson, sessionRepository, sessionExpirationNotifier)

        return Retrofit.Builder()
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .baseUrl(System.getProperty("pharmacy.api.url", "https://services.pharmacy.example/api/3.2/"))
                .build()
    }

    @Provides
    @Singleton
    internal fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    @Singleton
    internal fun provideOnboardingApi(retrofit: Retrofit): OnboardingApi = retrofit.create(OnboardingApi::class.java)

    @Provides
    @Singleton
    internal fun provideNotificationManager(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)

    @Provides
    @Singleton
    internal fun provideAccountRepository(accountRepository: RealmAccountRepository): AccountRepository = accountRepository

    @Provides
    @Singleton
    internal fun provideCardRepository(cardRepository: RealmCardRepository): CardRepository = cardRepository

    @Provides
    @Singleton
    internal fun provideMessageRepository(messageRepository: RealmMessageRepository): MessageRepository = messageRepository

    @Provides
    @Singleton
    internal fun providePatientRepository(userRepository: RealmPatientRepository): PatientRepository = userRepository

    @Provides
    @Singleton
    internal fun providePostExecutionThread(uiThread: UiThread): PostExecutionThread = uiThread

    @Provides
    @Singleton
    internal fun provideSessionRepository(sessionRepository: RealmSessionRepository): SessionRepository = sessionRepository

    /**
     * Dagger matches bindings by return type, so this supplies every PolicyRepository regardless
     * of the method name.
     */
    @Provides
    @Singleton
    internal fun provideTermsOfUserRepository(contentInfoRepository: RealmPolicyRepository): PolicyRepository = contentInfoRepository

    @Provides
    @Singleton
    internal fun provideThreadExecutor(jobExecutor: JobExecutor): ThreadExecutor = jobExecutor
}
