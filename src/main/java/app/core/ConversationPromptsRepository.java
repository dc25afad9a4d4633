/*
 * Exposes a fixed list of ten conversation-starter prompts as observable state, held in a
 * MutableStateFlow that is created when the repository is built.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConversationPromptsRepository implements ObservableState {
  public final MutableStateFlow prompts = StateFlowKt.MutableStateFlow(CollectionsKt.listOf("Let’s talk about what’s inspiring you today", "Let’s talk about a challenge you’re facing", "Let’s talk about your favorite movie or show", "Let’s talk about any recent travel plans", "Let’s talk about your learning goals", "Let’s talk about the latest tech trends", "Let’s talk about your hobbies and passions", "Let’s talk about a book you’ve enjoyed", "Let’s talk about healthy habits you follow", "Let’s talk about your future aspirations"));

  @Override
  public MutableStateFlow getState() {
    // The mutable flow itself is returned, so any caller can replace the prompt list that all
    // collectors see.
    return prompts;
  }
}
