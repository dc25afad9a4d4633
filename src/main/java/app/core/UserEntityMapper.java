package app.core;

import com.sytevel.feature.db.model.UserEntity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserEntityMapper {
    public static final MinUserDomain toDomain(UserEntity entity) {
        return mapUser(entity);
    }

    public static final MinUserDomain mapUser(UserEntity entity) {
        String id = entity.getId();
        int humanReadableId = (int) entity.getHumanReadableId();
        String username = entity.getUsername();
        int age = (int) entity.getAge();
        String genderName = entity.getGender();
        Gender gender;
        // A null gender name falls back to MALE, as does a null result from Gender.valueOf.
        if (genderName == null || (gender = Gender.valueOf(genderName)) == null) {
            gender = Gender.MALE;
        }
        boolean isOnline = entity.getOnline();
        boolean isFollowing = entity.isFollowing();
        boolean isFollowedBy = entity.isFollowedBy();
        // Unlike gender, the user-flow name has no fallback here.
        BubbleStyle flow = BubbleStyle.valueOf(entity.getUserFlow());
        int earnings = (int) entity.getEarnings();
        // Only the avatar, thumbnail and mascot URLs are passed; the other three slots are null.
        UserAvatarDomain avatar = UserAvatarDomain.Companion.create(entity.getAvatarUrl(),
                entity.getAvatarThumbnailUrl(), null, null, entity.getAvatarMascotUrl(), null);
        // Stories are not stored on the entity, so every mapped user starts with an empty list.
        List stories = CollectionsKt.emptyList();
        // The argument order must match the MinUserDomain constructor. The last value is always null
        // here.
        return new MinUserDomain(id, humanReadableId, username, age, gender, isOnline, isFollowing, isFollowedBy,
                flow, earnings, avatar, stories, null);
    }
}
