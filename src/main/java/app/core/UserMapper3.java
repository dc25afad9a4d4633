/*
 * Maps database user rows into domain user models. The fan-list mapping reuses the single-user
 * mapping and takes its earnings figure from the fan record.
 */
package app.core;

import com.sytevel.feature.db.model.UserEntity;

import kotlin.collections.CollectionsKt;

public abstract class UserMapper3 {
    /**
     * The id and online flag come from the joined user row, but the earnings come from the fan
     * record, not from the user entity. The earnings are narrowed to int before they are wrapped.
     */
    public static final MyFansDomain toProfileSummary(MyFansWithUser fanWithUser) {
        return new MyFansDomain(fanWithUser.getUser().getId(), toUserModel(fanWithUser.getUser()), fanWithUser.getUser().getOnline(), UserEarnings.Companion.of(Integer.valueOf((int) fanWithUser.getFan().getEarnings())), null);
    }

    /**
     * Only delegates to toProfileSummary, so the two results are always identical.
     */
    public static final MyFansDomain toProfile(MyFansWithUser myFansWithUser) {
        return toProfileSummary(myFansWithUser);
    }

    /**
     * The gender, user flow and earnings fields are all turned into domain types, and the list
     * argument is always an empty list.
     */
    public static final MinUserDomain toUserModel(UserEntity userEntity) {
        String gender = userEntity.getGender();
        // A null gender becomes "MALE" before the lookup, so only a non-null string that does not
        // match a constant can make Gender.valueOf fail.
        if (gender == null) {
            gender = "MALE";
        }
        // The id and human readable id are wrapped as value types, and the username passes through
        // TextValidator.validate first. Age and earnings are narrowed with (int) casts before
        // wrapping.
        return new MinUserDomain(UserId.constructorImpl(userEntity.getId()), HumanReadableId.constructorImpl((int) userEntity.getHumanReadableId()),
                TextValidator.validate(userEntity.getUsername()), Age.Companion.of((int) userEntity.getAge()),
                Gender.valueOf(gender), userEntity.getOnline(), userEntity.isFollowing(), userEntity.isFollowedBy(),
                BubbleStyle.valueOf(userEntity.getUserFlow()), UserEarnings.Companion.of(Integer.valueOf((int) userEntity.getEarnings())),
                UserAvatarDomain.Companion.create$default(UserAvatarDomain.Companion, userEntity.getAvatarUrl(), userEntity.getAvatarThumbnailUrl(), null, null, userEntity.getAvatarFrame(), null, 44, null),
                CollectionsKt.emptyList(), null);
    }
}
