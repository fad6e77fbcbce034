/*
 * Each prompt starts its own coroutine in viewModelScope, which is cancelled when the view model
 * is cleared. Calls are not merged, so two prompts may both emit.
 */
package viewmodels

import ai.prompt.AiClockFetcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnoren.customizableclocks.retrofit.RetrofitServiceWallpaperApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * GenerateAIClockFragment's view model (built at index 0 of the view-model factory, where it is
 * named PromptRepository, and the source AiClockFetcher reads). getAIClocksWithPrompt posts the
 * prompt to the AI clock endpoint; the image addresses it answers are emitted on aiClocksFlow.
 */
class GenerateAIClockViewModel(val repository: RetrofitServiceWallpaperApi) : ViewModel() {
    val tag = "GenerateAIClockViewModel"
    /**
     * replay = 1 keeps the last list, so a collector that subscribes after an emission still
     * receives it.
     */
    val aiClocksFlow = MutableSharedFlow<List<Any?>>(replay = 1)

    fun getAIClocksWithPrompt(prompt: String) {
        viewModelScope.launch(block = AiClockFetcher(this, prompt))
    }
}
