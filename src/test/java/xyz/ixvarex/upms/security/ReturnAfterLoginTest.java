/*
 * Checks that a ReturnAfterLogin bean added by the test decides the data of the login response. A
 * nested test configuration registers a bean that greets the user by name. A user is inserted and
 * logged in through MockMvc, and the response's data field must equal that greeting. The
 * surrounding transaction rolls back the inserted user afterwards.
 */
package xyz.ixvarex.upms.security;

import static org.assertj.core.api.Assertions.assertThat;

import com.jayway.jsonpath.JsonPath;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

import xyz.ixvarex.upms.security.customize.ReturnAfterLogin;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class ReturnAfterLoginTest {

	@TestConfiguration
	static class OneReturn {
		@Bean
		ReturnAfterLogin<String> greeting() {
			// For user t_grace this returns "hello t_grace", which the test expects at $.data.
			return user -> "hello " + user.getUsername();
		}
	}

	@Resource
	private MockMvc mockMvc;
	@Resource
	private JdbcTemplate jdbcTemplate;

	@Test
	void aSingleBeanGivesTheData() throws Exception {
		SecurityTest.addUser(jdbcTemplate, "t_grace", "secret");
		String body = SecurityTest.login(mockMvc, "t_grace", "secret").getResponse().getContentAsString();
		assertThat((String) JsonPath.read(body, "$.data")).isEqualTo("hello t_grace");
	}
}
