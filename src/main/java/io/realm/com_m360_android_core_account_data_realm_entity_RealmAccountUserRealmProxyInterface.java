/*
 * Declares how a stored account user record is read and written: each persisted field has a
 * realmGet$ reader and a matching realmSet$ writer of the same type.
 */
package io.realm;

import com.m360.android.core.utils.realm.RealmString;

public interface com_m360_android_core_account_data_realm_entity_RealmAccountUserRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$mail();
    public void realmSet$mail(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * defaultPassword, fromSso, hashVersion and syncedAt use primitive types, so none of these
     * getters or setters can carry null.
     */
    public boolean realmGet$defaultPassword();
    public void realmSet$defaultPassword(boolean value);
    public boolean realmGet$fromSso();
    public void realmSet$fromSso(boolean value);
    public String realmGet$bcrypt();
    public void realmSet$bcrypt(String value);
    public int realmGet$hashVersion();
    public void realmSet$hashVersion(int value);
    /**
     * Both group lists hold RealmString objects rather than plain String values, so callers work
     * with RealmString entries.
     */
    public RealmList<RealmString> realmGet$groups();
    public void realmSet$groups(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$administratedGroups();
    public void realmSet$administratedGroups(RealmList<RealmString> value);
    public long realmGet$syncedAt();
    public void realmSet$syncedAt(long value);
}
