/*
 * Drives the security setup end to end through MockMvc against the real database, and each test's
 * transaction rolls back its inserts. Helpers insert users, post JSON logins and pull the access
 * token from the response. Together the tests cover the login answer and the stored token, the
 * failure messages, access by token and by role, and ending a session by logout.
 */
package xyz.ixvarex.upms.security;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.emptyString;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import io.jsonwebtoken.Jwts;

import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.transaction.annotation.Transactional;

import xyz.ixvarex.upms.config.AdditionalProperties;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class SecurityTest {

	@Resource
	private MockMvc mockMvc;
	@Resource
	private JdbcTemplate jdbcTemplate;
	@Resource
	private AdditionalProperties additionalProperties;

	/**
	 * Stores the SHA-256 hex of password followed by salt, the form PasswordUtil checks, with the
	 * salt set to "salt-" plus the username. For t_alice the salt is salt-t_alice. The id lookup
	 * expects exactly one row with that username.
	 */
	static long addUser(JdbcTemplate jdbcTemplate, String username, String password) {
		jdbcTemplate.update("INSERT INTO sys_user (username, password, salt) VALUES (?, SHA2(CONCAT(?, ?), 256), ?)",
				username, password, "salt-" + username, "salt-" + username);
		return jdbcTemplate.queryForObject("SELECT id FROM sys_user WHERE username = ?", Long.class, username);
	}

	/**
	 * Builds the JSON body by string concatenation with no escaping, so usernames and passwords
	 * passed here must not contain quotes or backslashes.
	 */
	static MvcResult login(MockMvc mockMvc, String username, String password) throws Exception {
		return mockMvc.perform(post("/login").contentType(MediaType.APPLICATION_JSON)
				.content("{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}")).andReturn();
	}

	private String tokenOf(String username, String password) throws Exception {
		// A failed login has no data.user.accessToken path, so JsonPath throws instead of
		// returning null.
		return JsonPath.read(login(mockMvc, username, password).getResponse().getContentAsString(), "$.data.user.accessToken");
	}

	@Test
	void loginAnswersTheUserWithASignedTokenAndStoresIt() throws Exception {
		long id = addUser(jdbcTemplate, "t_alice", "secret");
		String body = login(mockMvc, "t_alice", "secret").getResponse().getContentAsString();

		assertThat((Integer) JsonPath.read(body, "$.code")).isEqualTo(200);
		assertThat((String) JsonPath.read(body, "$.msg")).isEqualTo("Login Successfully!");
		Map<String, Object> user = JsonPath.read(body, "$.data.user");
		// The user object must carry the username but no password or salt keys.
		assertThat(user).containsEntry("username", "t_alice").doesNotContainKeys("password", "salt");
		String token = (String) user.get("accessToken");
		// The token must verify against the configured signing key and name the user as its
		// subject.
		assertThat(Jwts.parser().setSigningKey(additionalProperties.getAccess().getSignKey())
				.parseClaimsJws(token).getBody().getSubject()).isEqualTo("t_alice");
		// The same token is saved on the user row together with a login time; the token filter
		// looks users up by this column.
		Map<String, Object> row = jdbcTemplate.queryForMap("SELECT token, login_time FROM sys_user WHERE id = ?", id);
		assertThat(row.get("token")).isEqualTo(token);
		assertThat(row.get("login_time")).isNotNull();
	}

	@Test
	void loginFailuresAnswerTheirReason() throws Exception {
		addUser(jdbcTemplate, "t_bob", "secret");
		// An unknown user and a wrong password get the same message.
		mockMvc.perform(post("/login").contentType(MediaType.APPLICATION_JSON).content("{\"username\":\"t_nobody\",\"password\":\"secret\"}"))
				.andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.msg").value("用户名或密码不正确"));
		mockMvc.perform(post("/login").contentType(MediaType.APPLICATION_JSON).content("{\"username\":\"t_bob\",\"password\":\"wrong\"}"))
				.andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.msg").value("用户名或密码不正确"));
		// A truncated JSON body is still answered in the JSON envelope with code 500.
		mockMvc.perform(post("/login").contentType(MediaType.APPLICATION_JSON).content("{\"username\":"))
				.andExpect(jsonPath("$.code").value(500));
		// A non-JSON content type is refused with a message that names the type.
		mockMvc.perform(post("/login").contentType(MediaType.TEXT_PLAIN).content("{\"username\":\"t_bob\",\"password\":\"secret\"}"))
				.andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.msg").value("请求头类型不支持: text/plain"));
	}

	@Test
	void tokenOpensEndpointsAndOnlyValidTokensDo() throws Exception {
		addUser(jdbcTemplate, "t_carol", "secret");
		String token = tokenOf("t_carol", "secret");
		// A valid token passes security, and the request ends with status 200 and an empty body.
		mockMvc.perform(get("/db/tables").header("token", token))
				.andExpect(status().isOk()).andExpect(content().string(emptyString()));
		// Sending no token, or a token with one extra character, leaves the request
		// unauthenticated. The answer is code 307 in the body.
		mockMvc.perform(get("/db/tables")).andExpect(jsonPath("$.code").value(307));
		mockMvc.perform(get("/db/tables").header("token", token + "x")).andExpect(jsonPath("$.code").value(307));
	}

	@Test
	void boundUriNeedsOneOfItsRoles() throws Exception {
		// Links role t_admin to URI /tables through sys_role_permission and gives that role only
		// to t_dave.
		jdbcTemplate.update("INSERT INTO sys_role (name, code) VALUES (?, ?)", "测试管理员", "t_admin");
		jdbcTemplate.update("INSERT INTO sys_permission (name, uri) VALUES (?, ?)", "表配置", "/tables");
		jdbcTemplate.update("INSERT INTO sys_role_permission (role_id, permission_id) SELECT r.id, p.id FROM sys_role r, sys_permission p WHERE r.code = ? AND p.uri = ?", "t_admin", "/tables");
		long adminId = addUser(jdbcTemplate, "t_dave", "secret");
		jdbcTemplate.update("INSERT INTO sys_user_role (user_id, role_id) SELECT ?, id FROM sys_role WHERE code = ?", adminId, "t_admin");

		addUser(jdbcTemplate, "t_erin", "secret");
		// t_erin is logged in but holds no linked role, so the check answers code 300.
		mockMvc.perform(get("/tables").header("token", tokenOf("t_erin", "secret")))
				.andExpect(jsonPath("$.code").value(300)).andExpect(jsonPath("$.msg").value("没有权限操作"));
		mockMvc.perform(get("/tables").header("token", tokenOf("t_dave", "secret")))
				.andExpect(status().isOk()).andExpect(content().string(emptyString()));
	}

	@Test
	void logoutEndsTheSession() throws Exception {
		addUser(jdbcTemplate, "t_frank", "secret");
		// Keeps the session created by login; the requests below authenticate through it without
		// any token header.
		MockHttpSession session = (MockHttpSession) login(mockMvc, "t_frank", "secret").getRequest().getSession();
		mockMvc.perform(get("/db/tables").session(session)).andExpect(status().isOk()).andExpect(content().string(emptyString()));
		// Logout answers code 303 and ends the session, so the same session then counts as
		// unauthenticated and gets 307.
		mockMvc.perform(get("/logout").session(session))
				.andExpect(jsonPath("$.code").value(303)).andExpect(jsonPath("$.msg").value("用户已退出登录"));
		mockMvc.perform(get("/db/tables").session(session)).andExpect(jsonPath("$.code").value(307));
	}
}
