package app.core;

/**
 * Quest operations that each take a Kotlin Continuation, so every call suspends and returns its
 * result as an Object.
 */
public interface ProductCatalog {
    public abstract java.lang.Object fetchQuest(ai.lola.app.feature.coinshop.data.contract.model.QuestType questType, kotlin.coroutines.Continuation continuation);
    public abstract java.lang.Object claimQuest(ai.lola.app.feature.coinshop.data.contract.model.ClaimQuestRequest claimQuestRequest, kotlin.coroutines.Continuation continuation);
}
