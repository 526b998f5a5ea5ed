/*
 * Builds the reply to a successful login: a success Result whose data is chosen by determineReturn
 * and then written out through ResponseUtil.out. determineReturn reads the SecurityUser principal
 * and asks every ReturnAfterLogin bean in the Spring context for its output. With one bean that
 * output is the data, with several it is a list of the outputs, and with none a default
 * AfterLoginVo wrapping a SysUserVo is built. It relies on AuthServiceProvider having set the
 * user's fresh token and login time.
 */
package xyz.ixvarex.upms.security.handler;

import cn.hutool.extra.spring.SpringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.stereotype.Component;

import xyz.ixvarex.common.response.Result;
import xyz.ixvarex.common.util.basic.ArrayUtil;
import xyz.ixvarex.common.util.io.ResponseUtil;
import xyz.ixvarex.upms.entity.sys.SysUser;
import xyz.ixvarex.upms.entity.vo.AfterLoginVo;
import xyz.ixvarex.upms.entity.vo.SysUserVo;
import xyz.ixvarex.upms.security.customize.ReturnAfterLogin;
import xyz.ixvarex.upms.security.dto.SecurityUser;

/**
 * 登录成功
 *
 */
@Component
public class AuthSuccessHandler implements AuthenticationSuccessHandler {
    @Override
    public void onAuthenticationSuccess(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Authentication authentication) throws IOException, ServletException {
        // The empty string is only a placeholder; setData below replaces it.
        Result<Object> result = Result.success("Login Successfully!", "");
        // 登录成功后要返回的东西
        Object data = determineReturn(authentication);
        result.setData(data);
        ResponseUtil.out(httpServletResponse, result);
    }

    /**
     * 决定返回什么
     *
     * @param auth 认证对象
     * @return 一个对象
     */
    private Object determineReturn(Authentication auth) {
        // The principal must be a SecurityUser, as AuthServiceProvider returns it; any other type
        // ends in ClassCastException.
        SecurityUser securityUser = (SecurityUser) auth.getPrincipal();
        SysUser user = securityUser.getCurrentUserInfo();
        String[] insNames = SpringUtil.getBeanNamesForType(ReturnAfterLogin.class);
        if (!ArrayUtil.isEmpty(insNames)) {
            // One bean yields its object as is, not a one-element list, so the data's shape
            // differs between one bean and two.
            if (insNames.length == 1) {
                ReturnAfterLogin ral = SpringUtil.getBean(insNames[0]);
                return ral.processReturn(user);
            } else {
                List<Object> list = new ArrayList<>();
                for (String insName : insNames) {
                    ReturnAfterLogin ral = SpringUtil.getBean(insName);
                    list.add(ral.processReturn(user));
                }
                return list;
            }
        } else {
            AfterLoginVo loginVo = new AfterLoginVo();
            SysUserVo uVo = new SysUserVo();
            uVo.setId(user.getId());
            uVo.setUsername(user.getUsername());
            // The token is the JWT that AuthServiceProvider stored on the user during
            // authentication.
            uVo.setAccessToken(user.getToken());
            uVo.setAvatar(user.getAvatar());
            uVo.setEmail(user.getEmail());
            uVo.setGender(user.getGender());
            uVo.setLoginTime(user.getLoginTime());
            uVo.setMobile(user.getMobile());
            uVo.setNickName(user.getNickName());
            uVo.setNote(user.getNote());
            loginVo.setUser(uVo);
            return loginVo;
        }
    }
}
