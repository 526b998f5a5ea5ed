/*
 * Decides access for each request URI. A caller who is not authenticated is refused first. Next it
 * looks up the roles linked to the request URI. When no role is linked, any logged-in user passes;
 * otherwise the caller needs an authority equal to one of those role codes.
 */
package xyz.ixvarex.upms.security.support;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Resource;

import org.springframework.security.authorization.AuthenticatedAuthorizationManager;
import org.springframework.security.authorization.AuthorityAuthorizationManager;
import org.springframework.security.authorization.AuthorizationDecision;
import org.springframework.security.authorization.AuthorizationManager;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.access.intercept.RequestAuthorizationContext;
import org.springframework.stereotype.Component;

import xyz.ixvarex.common.util.basic.ListUtil;
import xyz.ixvarex.upms.dao.sys.SysRoleMapper;
import xyz.ixvarex.upms.entity.sys.SysRole;

/**
 * 按请求地址校验权限：须已登录；地址绑定了角色时，须拥有其中之一
 */
@Component
public class UriAuthorizationManager implements AuthorizationManager<RequestAuthorizationContext> {
    private final AuthenticatedAuthorizationManager<RequestAuthorizationContext> authenticated = AuthenticatedAuthorizationManager.authenticated();

    @Resource
    private SysRoleMapper sysRoleMapper;

    @Override
    public AuthorizationDecision check(Supplier<Authentication> authentication, RequestAuthorizationContext context) {
        AuthorizationDecision loggedIn = authenticated.check(authentication, context);
        if (!loggedIn.isGranted()) {
            // Returns the refusal as is, so no role lookup happens for callers who are not logged
            // in.
            return loggedIn;
        }
        // The request URI, without its query string, is the only entry in the list passed to the
        // role lookup.
        List<SysRole> roles = sysRoleMapper.queryIntfRoles(Collections.singletonList(context.getRequest().getRequestURI()));
        if (ListUtil.isEmpty(roles)) {
            return loggedIn;
        }
        // Example: a URI linked to roles with codes t_admin and ops gives [t_admin, ops], and a
        // user holding either authority is granted.
        String[] codes = roles.stream().map(SysRole::getCode).toArray(String[]::new);
        return AuthorityAuthorizationManager.<RequestAuthorizationContext>hasAnyAuthority(codes).check(authentication, context);
    }
}
