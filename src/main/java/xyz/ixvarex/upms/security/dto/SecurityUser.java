/*
 * Adapts a SysUser and its roles to Spring Security's UserDetails. The password and username are
 * read from the wrapped user, and authorities are built from each role's code. All four
 * account-status checks return true, so no account is ever reported as expired, locked or
 * disabled.
 */
package xyz.ixvarex.upms.security.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringJoiner;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.util.CollectionUtils;

import xyz.ixvarex.common.util.basic.ListUtil;
import xyz.ixvarex.upms.entity.sys.SysRole;
import xyz.ixvarex.upms.entity.sys.SysUser;

@NoArgsConstructor
@ToString
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class SecurityUser implements UserDetails {

	private static final Logger log = LoggerFactory.getLogger(SecurityUser.class);

	/**
	 * 盐
	 */
	@SuppressWarnings("unused")
	public static final String DEFAULT_SALT = "ixvarex_upms";
	/**
	 * 普通用户角色代码
	 *
	 */
	public static final String ROLE_LOGIN = "role_login";

	/**
	 * These fields are transient, so Java serialization of a SecurityUser drops the user, the
	 * roles and the joined codes.
	 */
	private transient @Getter @Setter SysUser currentUserInfo;
	private transient @Getter @Setter List<SysRole> roleList;
	private transient @Getter @Setter String roleCodes;

	public SecurityUser(SysUser user) {
		// With a null user, currentUserInfo stays null, and getPassword and getUsername then throw
		// NullPointerException.
		if (user != null) {
			this.currentUserInfo = user;
		}
	}

	public SecurityUser(SysUser user, List<SysRole> roleList) {
		if (user != null) {
			this.currentUserInfo = user;
			this.roleList = roleList;
			// roleCodes stays null for a null or empty list. For roles with codes admin and user,
			// it becomes "[admin,user]".
			if (!CollectionUtils.isEmpty(roleList)) {
				StringJoiner roleCodes = new StringJoiner(",", "[", "]");
				roleList.forEach(e -> roleCodes.add(e.getCode()));
				this.roleCodes = roleCodes.toString();
			}
		}
	}

	@Override
	public Collection<? extends GrantedAuthority> getAuthorities() {
		// Returns an empty collection when there are no roles. Each code becomes an authority as
		// it stands, with no prefix added.
		Collection<GrantedAuthority> authorities = new ArrayList<>();
		if (!ListUtil.isEmpty(this.roleList)) {
			for (SysRole role : this.roleList) {
				SimpleGrantedAuthority authority = new SimpleGrantedAuthority(role.getCode());
				authorities.add(authority);
			}
		}
		return authorities;
	}

	@Override
	public String getPassword() {
		return this.currentUserInfo.getPassword();
	}

	/**
	 * Lombok includes this method's result in equals and hashCode, so two instances are equal
	 * exactly when their usernames are equal.
	 */
	@Override
	@EqualsAndHashCode.Include
	public String getUsername() {
		return this.currentUserInfo.getUsername();
	}

	@Override
	public boolean isAccountNonExpired() {
		return true;
	}

	@Override
	public boolean isAccountNonLocked() {
		return true;
	}

	@Override
	public boolean isCredentialsNonExpired() {
		return true;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

}
