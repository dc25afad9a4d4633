/*
 * Runs the real onboarding repository from StoreModule and OnboardingDataModules under Koin, with
 * the Robolectric application as the Android context. The test saves a name and then an age, and
 * checks that the current step follows the last save and that both answers read back. Completing
 * onboarding must then move the step to COMPLETED.
 */
package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J25: each onboarding answer is saved together with its step, which the onboarding root reads
 * back to rebuild its stack.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingStepStoreTest {
    /**
     * Koin's context is global, so it is stopped after the test to let another test start it
     * again.
     */
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun savedAnswersRecordTheirStepUntilCompleted() = runBlocking {
        val koin = startKoin {
            // Registers the Robolectric application as the Android context that the modules'
            // definitions can resolve.
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(StoreModule, OnboardingDataModules.module)
        }.koin
        val repository = koin.get<OnboardingRepository>()
        repository.saveName("Anna")
        repository.saveAge(25)
        // The age was saved after the name, so the recorded step is AGE: each save overwrites the
        // step left by the previous one.
        assertEquals(OnboardingStorage.AdIdType.AGE, repository.getCurrentStep())
        assertEquals(25, repository.getAge())
        assertEquals("Anna", repository.getName())
        repository.completeOnboarding()
        assertEquals(OnboardingStorage.AdIdType.COMPLETED, repository.getCurrentStep())
    }
}
